package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityHomeStoreBinding;

/** Store screen, opened from the home screen's store tile. */
public class HomeStoreActivity extends CustomAppCompatActivity {
    private ActivityHomeStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
