package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.model.GoogleDriveCourseModel;

import timber.log.Timber;

/** A teacher's details with the teacher's courses; the teachers area brings in its content. */
public class TeacherDetailsActivity extends CustomAppCompatActivity {
    private ActivityTeacherDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    /** The Google Drive course detail comes with the Google Drive courses. */
    public void moveToGDCourseDetailFragment() {
        Timber.i("Google Drive course detail is not part of this build yet");
    }

    /** The payment sheet comes with the payments. */
    public void showBottomPaymentDialog(int id, int itemType, String name, GoogleDriveCourseModel course, Activity activity) {
        Timber.i("Payment for item %d (type %d, %s) is not part of this build yet", id, itemType, name);
    }

    /** The payment of a course whose order is made comes with the payments. */
    public void startPayment(int id, int itemType, String name, String price, Activity activity) {
        Timber.i("Payment of item %d (type %d, %s, %s) is not part of this build yet", id, itemType, name, price);
    }
}
