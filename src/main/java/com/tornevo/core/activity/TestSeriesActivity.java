package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTestSeriesBinding;

/** Test series screen, opened from the home tiles (CTET for the CTET tile) and other screens. */
public class TestSeriesActivity extends CustomAppCompatActivity {
    private ActivityTestSeriesBinding binding;
    private boolean ctet;
    private String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctet = getIntent().getBooleanExtra("CTET", false);
        screenName = getIntent().getStringExtra("screenName");

        // Hosts TestSeriesFragment in R.id.layout; the test series area brings that fragment in.
    }
}
