package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityPDFNotesDynamicBinding;

/** PDF notes screen, opened from the home screen's PDF notes tile. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    private ActivityPDFNotesDynamicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPDFNotesDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
