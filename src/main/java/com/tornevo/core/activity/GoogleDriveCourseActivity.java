/*
 * Starts on GoogleDriveCategoryCourseFragment in R.id.layout and gives its fragments three
 * callbacks: opening a bought course through MyCourseActivity, swapping in the detail fragment for
 * the course selected in CourseViewModel, and opening the payment sheet at a course's price.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCourseBinding;
import com.tornevo.core.fragment.GoogleDriveCategoryCourseFragment;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.model.GoogleDriveCourseModel;

import timber.log.Timber;

/** Google Drive courses screen, opened from the home screen's Google Drive course tile. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    private ActivityCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a fresh start; a recreated screen keeps its restored fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new GoogleDriveCategoryCourseFragment())
                    .commit();
        }
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId) {
        // No paid flag is passed; MyCourseActivity.open receives null for it.
        MyCourseActivity.open(this, courseId, testId, null);
    }

    /** Shows the Google Drive course selected in CourseViewModel in detail, in place of the current screen. */
    public void moveToCourseDetailFragment() {
        // Goes on the back stack, so Back pops the detail and brings the category list back; two
        // details opened in turn need two Backs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new GoogleDriveCourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    /** The payment sheet of a Google Drive course, at its price. */
    public void showBottomPaymentDialog(int id, int itemType, String name, GoogleDriveCourseModel course, Activity activity) {
        // Only the price is taken from the course; the other arguments go unchanged to the
        // inherited five-argument overload.
        showBottomPaymentDialog(id, itemType, name, course.getPrice(), activity);
    }
}
