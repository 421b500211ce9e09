/*
 * Inflates the current affairs screen and places a CurrentAffairsFragment in its container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCurrentAffairsBinding;
import com.tornevo.core.fragment.CurrentAffairsFragment;

/** Current affairs screen, opened from the home screen's current affairs tile. */
public class CurrentAffairsActivity extends CustomAppCompatActivity {
    private ActivityCurrentAffairsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrentAffairsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the existing fragment instead. The TAG lets
        // that fragment be found later with findFragmentByTag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cf_fragment_container, new CurrentAffairsFragment(), CurrentAffairsFragment.TAG).commit();
        }
    }
}
