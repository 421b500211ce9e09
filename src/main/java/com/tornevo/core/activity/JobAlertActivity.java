package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityJobAlertBinding;

/** Job alerts screen, opened from the home screen's job alert tile. */
public class JobAlertActivity extends CustomAppCompatActivity {
    private ActivityJobAlertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
