/*
 * Hosts FitAppCourseDetailFragment in R.id.layout as the screen's only content; everything the
 * user does here is handled by that fragment and the CustomAppCompatActivity base.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityFitAppSliderCourseBinding;
import com.tornevo.core.fragment.FitAppCourseDetailFragment;

/**
 * A fit-app course's detail (FitAppCourseDetailFragment, on the course selected in CourseViewModel),
 * opened from the fit-app home's course card, with its instructors strip (whose taps this screen, as
 * every CustomAppCompatActivity, takes); an accepted demo request closes only this screen.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    private ActivityFitAppSliderCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFitAppSliderCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Added only on a fresh start; after a recreation the fragment manager has already
        // restored it, and replacing it again would throw away the restored instance's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new FitAppCourseDetailFragment()).commit();
        }
    }
}
