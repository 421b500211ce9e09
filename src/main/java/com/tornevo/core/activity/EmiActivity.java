package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityEmiBinding;

/** The EMI form for an item, opened from a course's EMI button. */
public class EmiActivity extends CustomAppCompatActivity {
    private ActivityEmiBinding binding;
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        itemId = getIntent().getStringExtra("itemId");

        // The EMI request is sent by the payments area.
    }
}
