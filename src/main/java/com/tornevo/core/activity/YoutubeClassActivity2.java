package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityYoutubeClass2Binding;

/** Second YouTube classes screen, opened from the home screen's tile 20. */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    private ActivityYoutubeClass2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeClass2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
