/*
 * Hosts the course fragments in one container and moves between them. The first fragment shown
 * depends on the extras; later fragments replace it on the back stack. Course taps come back here
 * through nextActivity. A purchased course's content opens via MyCourseActivity; any other course
 * is stored in the activity-scoped CourseViewModel and its detail is shown.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCourseBinding;
import com.tornevo.core.fragment.ClassCourseFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.CourseFreePaidFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import timber.log.Timber;

/** Course screen, opened from the home tiles (class 6 to 10, paid and free) and sliders. */
public class CourseActivity extends CustomAppCompatActivity {
    private ActivityCourseBinding binding;
    private int studentClass;
    private boolean isPaidFreeCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Missing extras give class 0 and false, which leads to the general CourseFragment.
        studentClass = getIntent().getIntExtra("class", 0);
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        if (savedInstanceState == null) {
            Fragment fragment;
            // The paid/free flag wins over the class. Class 8 with the flag set still gets
            // CourseFreePaidFragment, while class 8 without it gets ClassCourseFragment(8).
            if (isPaidFreeCourse) {
                fragment = new CourseFreePaidFragment();
            } else if (studentClass != 0) {
                fragment = new ClassCourseFragment(studentClass);
            } else {
                fragment = new CourseFragment();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, fragment)
                    .commit();
        }
    }

    /** A paid ("1") course opens its content; any other is selected and shown in detail. */
    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPaid) {
        // Compared as "1".equals, so a null isPaid counts as unpaid.
        if ("1".equals(isPaid)) {
            nextActivity(courseId, testId, isPaid);
        } else {
            // The selection goes into the view model scoped to this activity before the detail
            // fragment is shown, which is the order moveToCourseDetailFragment relies on.
            ViewModelProviders.of(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
            moveToCourseDetailFragment();
        }
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId, String isPaid) {
        MyCourseActivity.open(this, courseId, testId, isPaid);
    }

    public void moveToNextFragment(Fragment fragment) {
        // Added to the back stack so that Back returns to the fragment it replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Shows the course selected in CourseViewModel in detail, in place of the current screen. */
    public void moveToCourseDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new CourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }
}
