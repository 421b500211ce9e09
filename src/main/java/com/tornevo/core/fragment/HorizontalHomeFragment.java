/*
 * Builds the home screen from up to six independent horizontal strips, each fed from its own
 * source. The slider comes from JSON cached in app preferences. Courses and test series are drawn
 * first from whatever the view models already hold, then again when their fetches report back
 * through this fragment's listener methods. Featured videos and PDF-note categories come from two
 * Retrofit calls made once per view. Every strip passes through show before it gets an adapter,
 * and binding is the shared state: it is set in onCreateView and cleared in onDestroyView, so
 * every late callback checks it for null first.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.HorizontalCourseAdapter;
import com.tornevo.core.adapter.HorizontalFeaturedVideoAdapter;
import com.tornevo.core.adapter.HorizontalSliderAdapter;
import com.tornevo.core.adapter.HorizontalStudyMaterialAdapter;
import com.tornevo.core.adapter.HorizontalTestSeriesAdapter;
import com.tornevo.core.communication.FeatureVideoResponse;
import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Home in horizontal strips, hosted by MainActivity: the slider (SLIDER_LIST), the courses with
 * live classes and the recorded ones, the featured videos, the PDF-note categories and the test
 * series. A strip with nothing to show is hidden.
 */
public class HorizontalHomeFragment extends Fragment implements CourseListListener, TestSeriesFragmentListener {

    public static final String TAG = "HorizontalHomeFragment";
    /**
     * Non-null only between onCreateView and onDestroyView; every asynchronous path tests it
     * before touching views.
     */
    private HorizontalHomeFragmentLayoutBinding binding;
    private CourseViewModel courseViewModel;
    private TestSeriesViewModel testSeriesViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HorizontalHomeFragmentLayoutBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment through ViewModelProviders.of(this), not to
        // MainActivity, so their cached lists last as long as this fragment.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);

        // Gson returns null for a null string, so a missing SLIDER_LIST key gives sliders == null,
        // and show then hides the slider strip.
        List<SliderModel> sliders = new Gson().fromJson(AppUtil.getAppPreferences(getActivity()).getString("SLIDER_LIST", null),
                new TypeToken<List<SliderModel>>() {}.getType());
        // The adapter is attached only when show returns true, so an empty or missing list never
        // gets an adapter or layout manager.
        if (show(binding.sliderLayout, binding.sliderRecycler, sliders))
            binding.sliderRecycler.setAdapter(new HorizontalSliderAdapter(sliders, (MainActivity) getActivity()));

        // Drawing the view model's current data first keeps the strips from staying blank while
        // the fetch runs. Passing this as the listener lets the fetch redraw through setCourses.
        setCourses(courseViewModel.getAllCourse());
        courseViewModel.fetchAllCourses(this);
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        testSeriesViewModel.fetchAllTestSeries(this);
        // The request carries an empty parameter map. Its response can arrive after the view is
        // destroyed, which is why onResponse checks binding before anything else.
        RetrofitClient.getInstance().getApi().getRecommendedVideo(AppUtil.getHeadersWithAuth(), new HashMap<>())
                .enqueue(new Callback<FeatureVideoResponse>() {
                    @Override
                    public void onResponse(Call<FeatureVideoResponse> call, Response<FeatureVideoResponse> response) {
                        // A null body is turned into a null list, so show hides the strip instead
                        // of throwing. getData is read again for the adapter only after show has
                        // confirmed it is non-empty.
                        if (binding != null && show(binding.featuredVideoLayout, binding.featuredVideoRecycler, response.body() != null ? response.body().getData() : null))
                            binding.featuredVideoRecycler.setAdapter(new HorizontalFeaturedVideoAdapter(response.body().getData(), (MainActivity) getActivity()));
                    }

                    @Override
                    public void onFailure(Call<FeatureVideoResponse> call, Throwable t) {
                        // A failed call is only logged, and the strip's visibility is not changed
                        // here.
                        Timber.e(t);
                    }
                });
        RetrofitClient.getInstance().getApi().getPDFNotesDynamic(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<PDFNotesDynamicResponseModel>() {
                    @Override
                    public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                        if (binding != null && show(binding.studyMaterialLayout, binding.studyMaterialRecycler, response.body() != null ? response.body().getData() : null))
                            binding.studyMaterialRecycler.setAdapter(new HorizontalStudyMaterialAdapter(response.body().getData(), (MainActivity) getActivity()));
                    }

                    @Override
                    public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
        return binding.getRoot();
    }

    /** Shows a strip with items in a horizontal list (true), or hides it when there are none. */
    private boolean show(LinearLayout layout, RecyclerView recycler, List<?> items) {
        // True only for a non-null list with at least one item; null and empty lists are treated
        // alike.
        boolean any = items != null && !items.isEmpty();
        layout.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any)
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        return any;
    }

    /** Courses with live classes go to the live strip, the others to the recorded one. */
    @Override
    public void setCourses(List<CourseModel> courses) {
        // Needed because this is also a fetch callback, which may run after onDestroyView has
        // cleared binding.
        if (binding == null) return;
        List<CourseModel> live = new ArrayList<>();
        List<CourseModel> recorded = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                // The count is compared as a string. For example, "3" sends a course to the live
                // strip, while "0", null or "" send it to the recorded strip. Every course lands
                // in exactly one of the two lists.
                if (!AppUtil.isNullOrEmpty(course.getLiveClassCount()) && !"0".equals(course.getLiveClassCount()))
                    live.add(course);
                else
                    recorded.add(course);
            }
        }
        if (show(binding.liveCourseLayout, binding.liveCourseRecycler, live))
            binding.liveCourseRecycler.setAdapter(new HorizontalCourseAdapter(live, (MainActivity) getActivity(), false));
        if (show(binding.recordedCourseLayout, binding.recordedCourseRecycler, recorded))
            binding.recordedCourseRecycler.setAdapter(new HorizontalCourseAdapter(recorded, (MainActivity) getActivity(), true));
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // The selection is kept in the fragment-scoped CourseViewModel, not in this fragment.
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // The fragment passes itself as the TestSeriesFragmentListener so the adapter can call
        // back into setSelectedTestSeries and setMyTest below.
        if (binding != null && show(binding.testSeriesLayout, binding.testSeriesRecycler, testSeriesModelList))
            binding.testSeriesRecycler.setAdapter(new HorizontalTestSeriesAdapter(testSeriesModelList, (MainActivity) getActivity(), this));
    }

    @Override
    public void setQuizTestSeries(List<NewQuizDataItem> newQuizDataItemList) {
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setSelectedTestSeries(NewQuizDataItem newQuizDataItem) {
    }

    /** The strip lists all series, not the user's own. */
    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that pending network and fetch callbacks see null and skip their
        // view updates.
        binding = null;
        super.onDestroyView();
    }
}
