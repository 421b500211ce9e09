/*
 * Shows a Google Drive course category as swipeable tabs, with one page per subcategory type in
 * the CourseViewModel response. onCreateView builds the views, shows a one-second wait dialog and
 * wires pull-to-refresh. onViewCreated then registers observers on the view lifecycle, so they run
 * only once the view exists. A course-list emission stops the refresh spinner. A subcategory
 * emission rebuilds the pager adapter.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseSubCategoryViewPagerAdapter;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

public class GoogleDriveCategoryCourseFragment extends Fragment {
    public static final String TAG = "GDCategoryCourseFragment";
    private ViewPager viewPager;
    private String category;
    private GoogleDriveCourseListResponse courses;
    private CourseSubCategoryViewPagerAdapter adapter;
    private CourseViewModel courseViewModel;
    private ProgressDialog pDialog;
    private SwipeRefreshLayout swipeContainer;
    private final Handler handler = new Handler();


    public GoogleDriveCategoryCourseFragment() {
    }

    /**
     * Only this constructor sets category, and keeps it in the arguments for a recreated fragment;
     * an instance made with the no-argument constructor observes getGDCategory with a null category.
     */
    public GoogleDriveCategoryCourseFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The constructor's category is the fallback when the key is absent. A fragment
            // recreated by the system gets its category back from here.
            category = getArguments().getString("category", category);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeContainer = view.findViewById(R.id.swipe_layout);
        // The model is scoped to the activity, not this fragment, so it is shared with other
        // fragments of the same activity.
        courseViewModel = ViewModelProviders.of(requireActivity()).get(CourseViewModel.class);
        showPleaseWaitDialog();
        // Hide the wait dialog after one second
        handler.postDelayed(() -> pDialog.dismiss(), 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is disabled while a page drag or settle is in progress and
                // enabled again at idle, so a horizontal swipe does not start a refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        swipeContainer.setOnRefreshListener(() -> {
            // The returned data is ignored here. Only the course-list observer in observe() turns
            // the spinner off.
            courseViewModel.getAllGDCourses(true);
        });
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        if (swipeContainer != null) {
            swipeContainer.setEnabled(enable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observe();
    }

    private void observe() {
        // Observers bound to getViewLifecycleOwner are removed when the view is destroyed.
        // getViewLifecycleOwner throws if no view exists yet, so this must run from onViewCreated
        // or later.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), courseListResponse -> {
            if (courseListResponse != null) {
                this.courses = courseListResponse;
            }
            // The spinner is stopped even for a null response, so a failed load does not leave it
            // spinning.
            swipeContainer.setRefreshing(false);
        });

        courseViewModel.getGDCategory(category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
            if (courseSubCategoryResponse != null) {
                onSuccessGettingSubCategories(courseSubCategoryResponse);
            }
        });
    }


    public void onSuccessGettingSubCategories(CourseSubCategoryResponse response) {
        // Each non-null emission builds a new adapter, replacing every earlier page. Using the
        // child fragment manager keeps the page fragments nested under this fragment.
        adapter = new CourseSubCategoryViewPagerAdapter(getChildFragmentManager(), response.getTypes(), category,true);
        viewPager.setAdapter(adapter);
    }

    void showPleaseWaitDialog() {
        pDialog = new ProgressDialog(getContext());
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        // Back presses and outside taps do not close the dialog, so only the delayed dismiss or
        // onDestroyView closes it.
        pDialog.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending delayed dismiss so it cannot run after the view is gone. The dialog
        // is then closed directly in case the second has not elapsed.
        handler.removeCallbacksAndMessages(null);
        pDialog.dismiss();
        super.onDestroyView();
    }
}
