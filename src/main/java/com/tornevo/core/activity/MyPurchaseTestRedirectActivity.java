package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMyPurchaseTestRedirectBinding;

/** A purchased test series' tests, opened from my purchases. */
public class MyPurchaseTestRedirectActivity extends CustomAppCompatActivity {
    private ActivityMyPurchaseTestRedirectBinding binding;
    private String courseId;
    private String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPurchaseTestRedirectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");

        // Hosts the test series' tests in R.id.setting_fragment_container; the test series area
        // brings that fragment in.
    }
}
