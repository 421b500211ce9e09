package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMyCourseBinding;

/** A purchased course's content, opened from my purchases and the course lists. */
public class MyCourseActivity extends CustomAppCompatActivity {
    private ActivityMyCourseBinding binding;
    private String courseId;
    private String testId;
    private String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");

        // Hosts the course's content fragments in R.id.content; the my course area brings them in.
    }
}
