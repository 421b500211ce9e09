/*
 * Inflates the about screen and puts an AboutActivityFragment in its fragment container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityAboutBinding;
import com.tornevo.core.fragment.AboutActivityFragment;

/** About the app, opened from the version line of the settings screen; hosts AboutActivityFragment. */
public class AboutActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs only on first creation. After recreation the fragment manager restores the earlier
        // fragment, and replacing it again would discard it for a fresh copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AboutActivityFragment()).commit();
        }
    }
}
