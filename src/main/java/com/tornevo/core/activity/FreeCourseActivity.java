package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityYoutubeClass2Binding;

/** The free classes of one exam, opened from the free-class sections. */
public class FreeCourseActivity extends CustomAppCompatActivity {
    private ActivityYoutubeClass2Binding binding;
    private String examId;
    private String examName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeClass2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        examId = getIntent().getStringExtra("examid");
        examName = getIntent().getStringExtra("examName");

        // Hosts the exam's free classes (YoutubeClassFragment2, arguments examid and examName) in
        // R.id.fragment_container; the live classes area brings that fragment in.
    }
}
