package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityCourseBinding;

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

        studentClass = getIntent().getIntExtra("class", 0);
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        // Hosts the course fragments in R.id.layout; the course area brings them in.
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    /** The selected course is kept by CourseViewModel; its detail screen comes with the course detail. */
    public void moveToCourseDetailFragment() {
        Timber.i("Course detail is not part of this build yet");
    }

    /** The payment sheet comes with the payments. */
    public void showBottomPaymentDialog(int id, int itemType, String name, String price, Activity activity) {
        Timber.i("Payment for item %d (type %d, %s, %s) is not part of this build yet", id, itemType, name, price);
    }

    /** A combo's payment sheet comes with the payments. */
    public void showBottomPaymentDialog(int comboId, String price, Activity activity) {
        Timber.i("Payment for combo %d (%s) is not part of this build yet", comboId, price);
    }
}
