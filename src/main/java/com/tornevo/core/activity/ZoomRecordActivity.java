package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityZoomRecordBinding;

/** Zoom classes screen: live, upcoming and recorded classes, opened from the home screen's tile. */
public class ZoomRecordActivity extends CustomAppCompatActivity {
    private ActivityZoomRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZoomRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
