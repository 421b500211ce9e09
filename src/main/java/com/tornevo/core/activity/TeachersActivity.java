package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTeachersBinding;

/** Teachers list screen, opened from the home screen's teachers tile. */
public class TeachersActivity extends CustomAppCompatActivity {
    private ActivityTeachersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeachersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
