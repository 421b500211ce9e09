package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityNewQuizTestSeriesBinding;

/** Quiz test series screen, opened from the home screen's quiz test series tile. */
public class NewQuizTestSeriesActivity extends CustomAppCompatActivity {
    private ActivityNewQuizTestSeriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewQuizTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
