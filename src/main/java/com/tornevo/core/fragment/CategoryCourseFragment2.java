/*
 * Shows one category's subcategories as tabs over a ViewPager, built from the types the view model
 * reports for the category. The CourseViewModel is taken from the host activity's scope, so one
 * instance is shared with other fragments of that activity that use the same scope. onViewCreated
 * checks whether courses are already loaded. If not, it shows a progress dialog and fetches them,
 * and setCourses later hides the dialog and starts observing the subcategories. If they are
 * loaded, it observes the subcategories at once. Pull-to-refresh fetches again and is disabled
 * while the pager is being dragged.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseSubCategoryViewPagerAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CategoryCourseFragment2 extends Fragment implements CourseListListener {

    public static final String TAG = "CategoryCourseFragment2";
    private ViewPager viewPager;
    private String category;
    private CourseViewModel courseViewModel;
    private CourseSubCategoryViewPagerAdapter adapter;
    private CourseResponseModel courses;
    private SwipeRefreshLayout swipeContainer;
    private ProgressDialog progressDialog;

    public CategoryCourseFragment2() {
    }

    /**
     * The category goes into the arguments so it survives re-creation; onCreateView reads it back.
     */
    public CategoryCourseFragment2(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString("category", category);
        }
        View view = inflater.inflate(R.layout.fragment_category_course_2, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeContainer = view.findViewById(R.id.swipe_layout);
        // Activity scope, unlike the fragment-scoped view models in CategoryCourseFragment.
        courseViewModel = ViewModelProviders.of(requireActivity()).get(CourseViewModel.class);
        progressDialog = new ProgressDialog(getContext());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Do Nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is enabled only while the pager is idle, so a drag between pages is not
                // taken as a pull-to-refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        swipeContainer.setOnRefreshListener(() -> {
            // Fetches all courses again with this fragment as listener; setCourses is where the
            // spinner is stopped.
            courseViewModel.fetchAllCourses(this);
        });
        // Tabs take their titles from whichever adapter is later set on the pager.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        if (swipeContainer != null) {
            swipeContainer.setEnabled(enable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observe();
    }

    private void observe() {
        // A null or empty course list counts as not yet loaded, which triggers the blocking fetch.
        if (courseViewModel.getAllCourse() == null || courseViewModel.getAllCourse().isEmpty()) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            courseViewModel.fetchAllCourses(this);
        } else {
            // The observer is tied to the view lifecycle, so it stops when this view is destroyed.
            courseViewModel.getCategory(category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
                if (courseSubCategoryResponse != null) {
                    onSuccessGettingSubCategories(courseSubCategoryResponse);
                }
            });
        }
    }

    public void onSuccessGettingSubCategories(CourseSubCategoryResponse response) {
        // A new pager adapter is built for each emission; the child fragment manager is used
        // because the pages are nested inside this fragment.
        adapter = new CourseSubCategoryViewPagerAdapter(getChildFragmentManager(), response.getTypes(), category, false);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideDialog() {
        // Do nothing
    }

    /**
     * Stops whichever indicator started the fetch, the swipe spinner or the progress dialog, then
     * observes the category's subcategories.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        courseViewModel.getCategory(category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
            if (courseSubCategoryResponse != null) {
                onSuccessGettingSubCategories(courseSubCategoryResponse);
            }
        });
    }

    @Override
    public void setLayoutForNoConnection() {
        // Do Nothing
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Do nothing
    }
}
