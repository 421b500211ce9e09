package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityNavigationLiveClassBinding;

/** Live classes screen, opened from the home screen's live class tile. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
    private ActivityNavigationLiveClassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationLiveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
