/*
 * Shows a teacher's course list and handles the navigation out of it. onCreate places
 * AllUpCourseFragment using the intent's "id", "param" and "name". nextActivity hands a course to
 * MyCourseActivity. moveToCourseDetailFragment swaps in UpCourseDetailFragment on the back stack,
 * so Back returns to the list.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.fragment.AllUpCourseFragment;
import com.tornevo.core.fragment.UpCourseDetailFragment;

import timber.log.Timber;

/**
 * A featured teacher's courses (extras "id", "param", "name"), opened from the home screen; a
 * course that is not bought opens in detail in its place.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity {
    private ActivityTeacherDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on first creation; after recreation the restored fragment stays in place.
        if (savedInstanceState == null) {
            // A missing extra reaches the fragment's constructor as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new AllUpCourseFragment(getIntent().getStringExtra("id"),
                            getIntent().getStringExtra("param"), getIntent().getStringExtra("name")))
                    .commit();
        }
    }

    /** Opens a course's content. */
    public void nextActivity(String courseId, String testId, String isPaid) {
        // Passes the course id, test id and paid flag to MyCourseActivity.open unchanged.
        MyCourseActivity.open(this, courseId, testId, isPaid);
    }

    /** Shows the teacher's course selected in CourseViewModel in detail, in place of the list. */
    public void moveToCourseDetailFragment() {
        // addToBackStack makes Back undo this replace and show the course list again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new UpCourseDetailFragment(true))
                .addToBackStack(null)
                .commit();
    }
}
