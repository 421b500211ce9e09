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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new CategorizedCategorizedCourseFragment())
                    .commit();
        }
    }

    /** The payment of a course whose order is made comes with the payments. */
    public void startPayment(int id, int itemType, String name, String price, Activity activity) {
        Timber.i("Payment of item %d (type %d, %s, %s) is not part of this build yet", id, itemType, name, price);
    }
}
