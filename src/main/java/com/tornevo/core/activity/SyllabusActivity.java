/*
 * Hosts SyllabusFragment in its container, adding it only on a first creation so a recreation
 * keeps the restored one.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivitySyllabusBinding;
import com.tornevo.core.fragment.SyllabusFragment;

/** Syllabus screen, opened from the home screen's syllabus tile. */
public class SyllabusActivity extends CustomAppCompatActivity {
    private ActivitySyllabusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyllabusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SyllabusFragment()).commit();
        }
    }
}
