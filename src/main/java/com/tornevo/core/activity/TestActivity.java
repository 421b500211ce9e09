package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTestBinding;

/** Taking the test selected in TestSeriesViewModel, in the mode set there (new, resume, result). */
public class TestActivity extends CustomAppCompatActivity {
    private ActivityTestBinding binding;
    private boolean isDeepLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);

        // Runs the test's terms, sections and questions; the taking of a test is not part of this
        // build yet.
    }
}
