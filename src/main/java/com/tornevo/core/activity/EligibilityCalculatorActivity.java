package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityEligibilityCalculatorBinding;

/** Eligibility calculator screen, opened from the drawer. */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    private ActivityEligibilityCalculatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEligibilityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
