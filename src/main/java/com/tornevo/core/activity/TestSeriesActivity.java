/*
 * Chooses the first fragment of the test series screen from the launching intent, then switches to
 * the series titles when the list reports a choice. The "CTET" flag takes priority over a
 * screenName, and either one decides what goes into R.id.layout on first creation. Later,
 * moveToTestTitleFragment pushes TestTitleFragment onto the back stack, so Back returns to
 * whatever list was showing.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTestSeriesBinding;
import com.tornevo.core.fragment.CtetFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.listener.TestSeriesListener;

/**
 * Test series screen, opened from the home tiles (CTET for the CTET tile) and other screens; from
 * the home strip (a screenName) it opens the series that the strip selected.
 */
public class TestSeriesActivity extends TestSeriesHostActivity implements TestSeriesListener {
    private ActivityTestSeriesBinding binding;
    private boolean ctet;
    private String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra reads as false, so an intent without it shows the plain series list
        // unless a screenName is present.
        ctet = getIntent().getBooleanExtra("CTET", false);
        screenName = getIntent().getStringExtra("screenName");

        // On recreation the fragment manager restores the fragment already in R.id.layout, and
        // replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            Fragment fragment;
            if (ctet) {
                fragment = new CtetFragment();
            } else if (screenName != null) {
                fragment = new TestTitleFragment();
            } else {
                fragment = new TestSeriesFragment();
            }
            // The first fragment is not on the back stack, so Back from it leaves the activity
            // rather than emptying the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
        }
    }

    /** Shows the series selected in TestSeriesViewModel, in place of the list. */
    @Override
    public void moveToTestTitleFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new TestTitleFragment())
                .addToBackStack(null)
                .commit();
    }
}
