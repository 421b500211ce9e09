/*
 * Inflates its layout and, on a first start only, places NavigationLiveClassFragment in
 * R.id.fragmentContainer.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityNavigationLiveClassBinding;
import com.tornevo.core.fragment.NavigationLiveClassFragment;

/** Live classes screen, opened from the home screen's live class tile: hosts NavigationLiveClassFragment. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {
    private ActivityNavigationLiveClassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationLiveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On a recreation the fragment manager brings back the existing fragment, so adding one
        // here would leave two live class lists stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new NavigationLiveClassFragment()).commit();
        }
    }
}
