package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMyHelpBinding;

/** The user's help requests screen, opened from the drawer. */
public class MyHelpActivity extends CustomAppCompatActivity {
    private ActivityMyHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
