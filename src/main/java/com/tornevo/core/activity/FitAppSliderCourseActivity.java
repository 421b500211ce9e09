package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityFitAppSliderCourseBinding;

/**
 * A slider's course in the fit-app style, with its instructors strip (whose taps this screen, as
 * every CustomAppCompatActivity, takes); nothing in this build opens it yet.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    private ActivityFitAppSliderCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFitAppSliderCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
