package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityStreamingBinding;

/** Player screen for a class or an audio lesson: plays the "url" extra under the "title" extra. */
public class StreamingActivity extends CustomAppCompatActivity {
    private ActivityStreamingBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        binding.courseTitle.setText(getIntent().getStringExtra("title"));

        // The player is brought in by the live and video area.
    }
}
