package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.databinding.ActivitySearchBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import timber.log.Timber;

/** Search results; a found course opens its content when paid, else its detail. */
public class SearchActivity extends CustomAppCompatActivity {
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Opens a purchased course's content. */
    public void paidCourseActivity(String courseId, String testId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        ViewModelProviders.of(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
    }

    /** The selected course is kept by CourseViewModel; its detail screen comes with the course detail. */
    public void moveToCourseDetailFragment() {
        Timber.i("Course detail is not part of this build yet");
    }
}
