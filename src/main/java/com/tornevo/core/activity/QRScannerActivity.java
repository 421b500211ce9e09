package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityQRScannerBinding;

/** QR code scanner screen, opened from the home screen's scanner tile. */
public class QRScannerActivity extends CustomAppCompatActivity {
    private ActivityQRScannerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQRScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Opens a scanned course's content. */
    public void nextActivity(String courseId, String testId) {
        MyCourseActivity.open(this, courseId, testId, null);
    }
}
