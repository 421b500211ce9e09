package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityCourseBinding;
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
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    /** The selected course is kept by CourseViewModel; its detail comes with the Google Drive courses. */
    public void moveToCourseDetailFragment() {
        Timber.i("Google Drive course detail is not part of this build yet");
    }

    /** The payment sheet comes with the payments. */
    public void showBottomPaymentDialog(int id, int itemType, String name, GoogleDriveCourseModel course, Activity activity) {
        Timber.i("Payment for item %d (type %d, %s) is not part of this build yet", id, itemType, name);
    }
}
