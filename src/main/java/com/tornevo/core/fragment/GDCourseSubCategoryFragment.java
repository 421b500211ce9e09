/*
 * Lists Google Drive courses for one category in a vertical RecyclerView, narrowed by an optional
 * sub-category. It reads the "category" and "sub_category" arguments and observes the
 * CourseViewModel list for that category. It builds a new GoogleDriveCourseAdapter on each
 * non-null emission. The view model is scoped to the activity, so a course chosen through
 * setSelectedGoogleDriveCourse is stored where the host activity's other users of that view model
 * can read it. The host must be a GoogleDriveCourseActivity, because the adapter is built with a
 * cast of getActivity().
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GDCourseSubCategoryFragment extends Fragment implements GoogleDriveCourseListListener {

    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private Context context;
    private LinearLayout noNetworkLayout;

    /**
     * Filled from the arguments in observe and handed to the adapter as the current category.
     */
    private String cat = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesRV = view.findViewById(R.id.recycler);
        // Scoping to requireActivity makes this fragment share one CourseViewModel instance with
        // the activity.
        courseViewModel = ViewModelProviders.of(requireActivity()).get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        observe();
    }

    private void observe() {
        // The arguments must be set before the view is created, with both keys present, or these
        // reads fail.
        String subCat = getArguments().getString("sub_category");
        cat = getArguments().getString("category");
        // Binding to the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        courseViewModel.getGDSubCategorizedList(cat).observe(getViewLifecycleOwner(), googleDriveCourseModels -> {
            // Null emissions are skipped, which leaves whatever list was shown last.
            if (googleDriveCourseModels != null) {
                onSuccessGettingSubCategories(googleDriveCourseModels, subCat);
            }
        });
    }

    private void onSuccessGettingSubCategories(List<GoogleDriveCourseModel> subCategories, String subCat){
        categoriesRV.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        // Sub-category "All", in any letter case, becomes an empty string; "Physics" is passed as
        // it is, and subCat must not be null.
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter((GoogleDriveCourseActivity) getActivity(), this, subCategories, false, cat, false, subCat.equalsIgnoreCase("All")?"":subCat);
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides the list and shows the no-network layout; nothing here restores them except a
        // later successful emission.
        categoriesRV.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> courseList) {

    }

    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel courseModel) {
        courseViewModel.setSelectedGDCourse(courseModel);
    }


    @Override
    public void stopRefreshing() {

    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }
}
