package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityAudioBinding;

/** Audio lessons screen, opened from the home screen's audio tile. */
public class AudioActivity extends CustomAppCompatActivity {
    private ActivityAudioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
