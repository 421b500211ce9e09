/*
 * Fetches the course whose id came with the starter and routes on the reply. A course whose isPaid
 * is "1" opens MyCourseActivity, and this screen finishes. Any other course is stored as
 * CourseViewModel's selected course, and only then is CourseDetailFragment placed in the fragment
 * layout. The extras are read once in onCreate, and showCourse is the only network call.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivitySliderBinding;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.communication.SliderCourseResponse;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Course screen opened from a slider, a notification, a pop-up or the eligibility result. */
public class SliderCourseActivity extends CustomAppCompatActivity {
    private ActivitySliderBinding binding;
    private String type;
    private String id;
    private String url;
    private boolean isNotification;
    private String previous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // type and id go through getExtraAsString, so a number put under these keys still arrives
        // as text; url and previous are read with getStringExtra, which gives null for a value
        // that is not a String.
        type = getExtraAsString("type");
        id = getExtraAsString("id");
        url = getIntent().getStringExtra("url");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        previous = getIntent().getStringExtra("previous");
        showCourse();
    }

    /** The course the starter names: an owned one opens its content, another its detail here. */
    private void showCourse() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        RetrofitClient.getInstance().getApi().getCourseByid(AppUtil.getHeadersWithAuth(), params).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
                // A missing body, missing data or an empty list returns without placing any
                // fragment, so the screen stays blank; only the first course of the list is ever
                // used.
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    return;
                }
                CourseModel course = response.body().getData().get(0);
                // The flag is compared as text, so a null or any value other than "1" takes the
                // detail branch.
                if ("1".equals(course.getIsPaid())) {
                    MyCourseActivity.open(SliderCourseActivity.this, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    finish();
                    return;
                }
                // The view model is scoped to this activity, so a fragment that asks for
                // CourseViewModel from this activity gets the same instance; the course has to be
                // set before the commit below.
                ViewModelProviders.of(SliderCourseActivity.this).get(CourseViewModel.class).setSelectedCourse(course);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, new CourseDetailFragment()).commit();
            }

            @Override
            public void onFailure(Call<SliderCourseResponse> call, Throwable t) {
                // A failed call is only logged, and the screen stays empty.
                Timber.e(t);
            }
        });
    }

    // "type" comes as a String from the sliders and notifications but as a number from the
    // eligibility result, so these extras are read as whatever was put and turned into a String.
    private String getExtraAsString(String key) {
        Object value = getExtraValue(key);
        // An Integer 5 becomes "5"; a missing key stays null rather than becoming the text "null".
        return value == null ? null : String.valueOf(value);
    }

    private Object getExtraValue(String key) {
        Bundle extras = getIntent().getExtras();
        // Bundle.get returns the stored object whatever its type, which is what lets both strings
        // and numbers through.
        return extras == null ? null : extras.get(key);
    }
}
