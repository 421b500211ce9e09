/*
 * Shows a timed free preview of a live class from a course the user has not bought. It shows the
 * class and course names and a buy button that opens the course details. A CountDownTimer counts
 * the "time" argument down second by second into timeLeft and redraws the label and progress bar
 * on every tick. When the view is destroyed the timer is stopped and the remaining seconds are
 * posted for the "classId" argument. The response to that post is ignored, and a failure is only
 * logged.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.databinding.FragmentLiveClassYoutubeUnpaidBinding;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A live class of a course the user does not own: a free preview of the seconds left ("time")
 * that counts down, the course and buy; the seconds still left are posted back on leaving
 * (post/classtimetable, under the class id that get/classtimetable is asked with). Arguments: link, classId, modelLiveClassesData, modelAllCourseData, time.
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    private FragmentLiveClassYoutubeUnpaidBinding binding;
    private ModelAllCourseData course;
    private CountDownTimer timer;
    /**
     * Remaining preview time in seconds. It starts from the "time" argument, is updated on every
     * tick, and is the value sent to the server in onDestroyView.
     */
    private int timeLeft;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveClassYoutubeUnpaidBinding.inflate(inflater, container, false);
        // The arguments and both serialized models are expected to be present; a missing one fails
        // here with an exception.
        ModelLiveClassesData liveClass = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");
        course = (ModelAllCourseData) getArguments().getSerializable("modelAllCourseData");
        timeLeft = getArguments().getInt("time");
        binding.textViewLiveVideoUnpaidVideoTitle.setText(liveClass.getTitle() + " | " + liveClass.getExam());
        binding.textViewLiveVideoUnpaidCourseName.setText(course.getCourseName());
        binding.buyCourseYoutubeUnpaid.setOnClickListener(v -> {
            // The course is placed in the activity-scoped CourseViewModel, so it is still there
            // after this fragment is replaced during navigation.
            ViewModelProviders.of(requireActivity()).get(CourseViewModel.class).setSelectedCourse(course);
            ((MainActivity) requireActivity()).moveToCourseDetailFragment();
        });
        // Drawn once before any timer starts, so a zero or negative time shows the preview-over
        // state at once.
        showTimeLeft();
        if (timeLeft > 0) {
            // For example, a time of 90 gives a 90000 ms countdown that ticks every 1000 ms.
            timer = new CountDownTimer(timeLeft * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounding up keeps the display from losing a second too early. For example,
                    // 89940 ms left gives 89.94, which shows as 90.
                    timeLeft = (int) Math.ceil(millisUntilFinished / 1000.0);
                    showTimeLeft();
                }

                @Override
                public void onFinish() {
                    // The last tick can arrive with about a second still left, so onFinish sets
                    // the value to zero explicitly.
                    timeLeft = 0;
                    showTimeLeft();
                }
            }.start();
        }
        return binding.getRoot();
    }

    private void showTimeLeft() {
        // Minutes and zero-padded seconds, so for example 125 seconds shows as "2:05".
        binding.textViewLiveVideoUnpaidTimeLeft.setText(timeLeft > 0
                ? getString(R.string.preview_time_left, String.format("%d:%02d", timeLeft / 60, timeLeft % 60))
                : getString(R.string.preview_over));
        binding.progressbarLiveVideoPlayUnpaid.setVisibility(timeLeft > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            // Cancelled first so that no further tick writes to the views that are being
            // destroyed.
            timer.cancel();
        }
        // The seconds left at this moment are posted, which is zero if the preview has already
        // ended.
        RetrofitClient.getInstance().getApi().postTimeRemainingLiveClass(AppUtil.getHeadersWithAuth(),
                new LoginManager(requireContext()).getuserid(), getArguments().getInt("classId"), timeLeft)
                .enqueue(new Callback<ModelPostTimeRemainingLiveClassResponse>() {
                    @Override
                    public void onResponse(Call<ModelPostTimeRemainingLiveClassResponse> call, Response<ModelPostTimeRemainingLiveClassResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<ModelPostTimeRemainingLiveClassResponse> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }
}
