package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityCourseBinding;

/** Course screen, opened from the home tiles (class 6 to 10, paid and free) and sliders. */
public class CourseActivity extends CustomAppCompatActivity {
    private ActivityCourseBinding binding;
    private int studentClass;
    private boolean isPaidFreeCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        studentClass = getIntent().getIntExtra("class", 0);
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        // Hosts the course fragments in R.id.layout; the course area brings them in.
    }
}
