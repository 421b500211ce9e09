package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityCourseBinding;

/** Google Drive courses screen, opened from the home screen's Google Drive course tile. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    private ActivityCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
