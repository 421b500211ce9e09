package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityPreviousYearsPaperBinding;

/** Previous years' papers screen, opened from the home screen's previous papers tile. */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity {
    private ActivityPreviousYearsPaperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviousYearsPaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
