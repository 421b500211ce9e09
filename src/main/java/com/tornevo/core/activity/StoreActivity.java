package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityStoreBinding;

/** A store product's screen (extra "data": the product), opened from the store lists; the store area brings in its content. */
public class StoreActivity extends CustomAppCompatActivity {
    private ActivityStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
