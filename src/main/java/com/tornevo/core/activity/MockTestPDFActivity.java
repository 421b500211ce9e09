package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMockTestPDFBinding;

/** Mock test PDFs screen, opened from the home screen's mock test PDF tile. */
public class MockTestPDFActivity extends CustomAppCompatActivity {
    private ActivityMockTestPDFBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMockTestPDFBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
