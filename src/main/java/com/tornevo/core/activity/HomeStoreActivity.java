/*
 * Shows StoreFragment in R.id.fragment_container as the whole screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityHomeStoreBinding;
import com.tornevo.core.fragment.StoreFragment;

/** Store screen, opened from the home screen's store tile. */
public class HomeStoreActivity extends CustomAppCompatActivity {
    private ActivityHomeStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a fresh start; a recreated screen keeps the StoreFragment the fragment manager
        // restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new StoreFragment()).commit();
        }
    }
}
