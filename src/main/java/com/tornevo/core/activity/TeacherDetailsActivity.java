/*
 * On a first creation, hosts TeacherCoursesFragment for the teacher id from the "id" extra. The
 * public methods are the entry points its screens call back into. The two detail methods replace
 * the tabs in the same container and push onto the back stack, so back returns to the tabs.
 * nextActivity opens MyCourseActivity. Each showBottomPaymentDialog overload takes the price from
 * its course and hands it to the overload that takes a price.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCoursesFragment;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

/** A teacher's details: the courses of the teacher (extra "id") in tabs. */
public class TeacherDetailsActivity extends CustomAppCompatActivity {
    private ActivityTeacherDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adding the fragment only when savedInstanceState is null keeps one copy after a
        // recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new TeacherCoursesFragment(getIntent().getStringExtra("id")))
                    .commit();
        }
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId) {
        // No paid flag is known here, so null is passed for it.
        MyCourseActivity.open(this, courseId, testId, null);
    }

    /** Shows the teacher's course selected in CourseViewModel in detail, in place of the tabs. */
    public void moveToCourseDetailFragment() {
        // The detail fragment reads the course selected beforehand; addToBackStack makes back
        // return to the tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new TeacherCourseDetailFragment(true))
                .addToBackStack(null)
                .commit();
    }

    /** Shows the Google Drive course selected in CourseViewModel in detail, in place of the tabs. */
    public void moveToGDCourseDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new GoogleDriveCourseDetailFragment(true))
                .addToBackStack(null)
                .commit();
    }

    /** The payment sheet of a Google Drive course, at its price. */
    public void showBottomPaymentDialog(int id, int itemType, String name, GoogleDriveCourseModel course, Activity activity) {
        // course must be non-null, since its price is read directly.
        showBottomPaymentDialog(id, itemType, name, course.getPrice(), activity);
    }

    /** The payment sheet of a teacher's course, at its price. */
    public void showBottomPaymentDialog(int id, int itemType, String name, TeacherPaidCourseModel course, Activity activity) {
        showBottomPaymentDialog(id, itemType, name, course.getPrice(), activity);
    }
}
