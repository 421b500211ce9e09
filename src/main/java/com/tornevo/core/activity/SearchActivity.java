/*
 * Runs a text search on the server and lists the courses found, grouped into sections by exam
 * category. The search button trims the query and calls search, whose reply goes to setCourses.
 * SearchCourseSectionAdapter receives this activity, and the public methods are the ways out of
 * the results. One opens a paid course's content. The other pair stores the chosen course in
 * CourseViewModel and then shows CourseDetailFragment over the results; setSelectedCourse must run
 * before moveToCourseDetailFragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SearchCourseSectionAdapter;
import com.tornevo.core.databinding.ActivitySearchBinding;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** Search results; a found course opens its content when paid, else its detail. */
public class SearchActivity extends CustomAppCompatActivity {
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The no-data view stays hidden until a search has answered.
        binding.noDataLayout.setVisibility(View.GONE);
        binding.courseList.setLayoutManager(new LinearLayoutManager(this));
        binding.back.setOnClickListener(v -> finish());
        binding.search.setOnClickListener(v -> search(binding.searchText.getText().toString().trim()));
    }

    /** An empty query is refused; the found courses are shown by exam category. */
    private void search(String query) {
        if (query.isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_search_text), Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getInstance().getApi().search(AppUtil.getHeadersWithAuth(), new SearchRequestModel(query))
                .enqueue(new Callback<SearchResponseModel>() {
                    @Override
                    public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                        // A null body or null data counts as an empty result, which shows the
                        // no-data layout.
                        setCourses(response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                        Timber.e(t);
                        // A failed call leaves the previous results on screen, since setCourses is
                        // not called.
                        Toast.makeText(SearchActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setCourses(List<CourseModel> courses) {
        // LinkedHashMap keeps the sections in the order their category first appears in the reply.
        // Example: courses in categories X, Y, X give section X with two courses, then section Y.
        Map<String, ArrayList<CourseModel>> sections = new LinkedHashMap<>();
        for (CourseModel course : courses) {
            if (!sections.containsKey(course.getExamCategory())) {
                sections.put(course.getExamCategory(), new ArrayList<>());
            }
            sections.get(course.getExamCategory()).add(course);
        }
        List<MyCourseModel> items = new ArrayList<>();
        for (Map.Entry<String, ArrayList<CourseModel>> entry : sections.entrySet()) {
            items.add(new MyCourseModel(entry.getKey(), entry.getValue()));
        }
        binding.courseLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noDataLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter on every search replaces the old rows completely.
        binding.courseList.setAdapter(new SearchCourseSectionAdapter(this, items));
    }

    /** Opens a purchased course's content. */
    public void paidCourseActivity(String courseId, String testId, String isPaid) {
        MyCourseActivity.open(this, courseId, testId, isPaid);
    }

    public void setSelectedCourse(CourseModel courseModel) {
        // Stored in this activity's CourseViewModel, where the detail shown by
        // moveToCourseDetailFragment reads it.
        ViewModelProviders.of(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
    }

    /** Shows the course selected in CourseViewModel in detail, in the results' place. */
    public void moveToCourseDetailFragment() {
        // The detail replaces main_layout and goes on the back stack, so back returns to the
        // results.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_layout, new CourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }
}
