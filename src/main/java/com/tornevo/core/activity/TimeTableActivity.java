package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTimeTableBinding;

/** Class time table screen, opened from the home tiles and the drawer. */
public class TimeTableActivity extends CustomAppCompatActivity {
    private ActivityTimeTableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
