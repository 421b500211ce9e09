/*
 * Inflates the table layout and shows it; no extras, data or fragments are handled here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTableBinding;

/** Tables screen, opened from the home screen's table tile. */
public class TableActivity extends CustomAppCompatActivity {
    private ActivityTableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
