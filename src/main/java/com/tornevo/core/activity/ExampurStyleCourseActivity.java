package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityCourseBinding;

/** Course screen in the Exampur style: the courses, or the live batches when liveBatch is set. */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    private ActivityCourseBinding binding;
    private boolean liveBatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        liveBatch = getIntent().getBooleanExtra("liveBatch", false);
    }
}
