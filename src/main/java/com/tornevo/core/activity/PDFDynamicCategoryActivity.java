/*
 * Reads the "category" extra and lets PDFNotesDynamicFragment.showNotes fill binding.list with
 * that category's notes, without hosting any fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityPDFDynamicCategoryBinding;
import com.tornevo.core.fragment.PDFNotesDynamicFragment;

/** The PDF notes of one category (extra "category"), opened from the home's PDF-note categories. */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {
    private ActivityPDFDynamicCategoryBinding binding;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPDFDynamicCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra is passed to showNotes as null instead of being rejected here.
        category = getIntent().getStringExtra("category");
        PDFNotesDynamicFragment.showNotes(binding.list, category);
    }
}
