package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityNoteBinding;

/** Notes screen, opened from the home screen's notes tile. */
public class NoteActivity extends CustomAppCompatActivity {
    private ActivityNoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
