package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTestSubjectiveBinding;

/** The subjective paper selected in TestSeriesViewModel: download, upload and result tabs. */
public class TestSubjectiveActivity extends CustomAppCompatActivity {
    private ActivityTestSubjectiveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hosts the download, upload and result tabs; the subjective tests are not part of this
        // build yet.
    }
}
