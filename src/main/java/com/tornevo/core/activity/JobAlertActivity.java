/*
 * Shows JobsCategoryFragment in R.id.cf_fragment_container, registered under its TAG.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityJobAlertBinding;
import com.tornevo.core.fragment.JobsCategoryFragment;

/** Job alerts screen, opened from the home screen's job alert tile. */
public class JobAlertActivity extends CustomAppCompatActivity {
    private ActivityJobAlertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            // The tag lets code holding the fragment manager find this fragment by
            // findFragmentByTag; the savedInstanceState check keeps a restored instance instead of
            // replacing it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cf_fragment_container, new JobsCategoryFragment(), JobsCategoryFragment.TAG)
                    .commit();
        }
    }
}
