package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityDailyQuizBinding;

/** Daily quiz screen, opened from the home screen's daily quiz tile. */
public class DailyQuizActivity extends CustomAppCompatActivity {
    private ActivityDailyQuizBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hosts the daily quiz fragments in R.id.dq_fragment_container; the quiz area
        // brings them in.
    }
}
