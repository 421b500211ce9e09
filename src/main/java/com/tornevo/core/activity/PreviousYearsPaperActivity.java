/*
 * Hosts the previous papers flow in one container. The free series list is shown first, and
 * moveToTestTitleFragment stacks a chosen series' titles over it, so back returns to the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityPreviousYearsPaperBinding;
import com.tornevo.core.fragment.FreeTestSeriesFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.listener.TestSeriesListener;

/**
 * Previous years' papers screen, opened from the home screen's previous papers tile: the free
 * series list, and a selected series' papers in its place.
 */
public class PreviousYearsPaperActivity extends TestSeriesHostActivity implements TestSeriesListener {
    private ActivityPreviousYearsPaperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviousYearsPaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // already shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FreeTestSeriesFragment(), FreeTestSeriesFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void moveToTestTitleFragment() {
        // addToBackStack lets the back button undo this replace and bring the series list back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new TestTitleFragment())
                .addToBackStack(null)
                .commit();
    }
}
