package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityDoubtBinding;

/** Doubts screen: all doubts, or the user's own doubts when isMyDoubt is set. */
public class DoubtActivity extends CustomAppCompatActivity {
    private ActivityDoubtBinding binding;
    private boolean isMyDoubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoubtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);

        // Hosts the doubt fragments in R.id.content; the doubt area brings them in.
    }
}
