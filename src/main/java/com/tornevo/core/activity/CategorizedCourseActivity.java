/*
 * Inflates the categorized courses screen and places CategorizedCategorizedCourseFragment in its
 * layout container. This happens only on first creation, so a restored fragment is not replaced.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCategorizedCoursesBinding;
import com.tornevo.core.fragment.CategorizedCategorizedCourseFragment;

import timber.log.Timber;

/** Courses grouped by category, opened from the home screen's categorized course tile. */
public class CategorizedCourseActivity extends CustomAppCompatActivity {
    private ActivityCategorizedCoursesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorizedCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a configuration change the fragment manager brings back the fragment it had.
        // Adding one here again would give a fresh copy and lose that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new CategorizedCategorizedCourseFragment())
                    .commit();
        }
    }
}
