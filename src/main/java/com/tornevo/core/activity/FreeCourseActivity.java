/*
 * Copies the exam's id and name from the intent into a new YoutubeClassFragment's arguments and
 * shows that fragment in R.id.fragment_container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityYoutubeClass2Binding;
import com.tornevo.core.fragment.YoutubeClassFragment;

/** The free classes of one exam, opened from the exam grid of the free classes screen. */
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

        // The extras go on under the same keys, examid and examName; a missing extra is passed as
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        bundle.putString("examName", examName);
        YoutubeClassFragment fragment = new YoutubeClassFragment();
        fragment.setArguments(bundle);
        // Replaces on every create, so a recreated screen swaps in a fresh fragment built from the
        // same extras.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
