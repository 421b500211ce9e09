/*
 * Shows course categories in a list and opens a second-level course screen for the tapped
 * category. onViewCreated finds the list, opens the app preferences and asks CourseViewModel to
 * fetch categories, passing this fragment as the callback. The view model then calls setupAdapter,
 * which reads the categories as JSON from preferences under "ALL_CATEGORIZED_COURSE_LIST". The
 * list therefore shows whatever is stored under that key. A tap replaces R.id.layout with a
 * CategoryCourseFragment2 built from the category name.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CategorizedCourseAdapter;
import com.tornevo.core.listener.CategorizedCourseListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CategorizedCategorizedCourseFragment extends Fragment implements CategorizedCourseAdapter.CategorizedCourseListener, CategorizedCourseListener {

    private CategorizedCategorizedCourseFragment fragment;
    private CourseViewModel courseViewModel;

    private List<String> categories = new ArrayList<>();
    private Context context;
    private RecyclerView categoriesRV;

    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }


    @Override
    public View onCreateView(LayoutInflater inflateImages, ViewGroup containerImages,
                             Bundle savedInstanceState) {
        return inflateImages.inflate(R.layout.categorized_course_fragment, containerImages, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model receives this fragment through the field and later calls setupAdapter on
        // it.
        fragment = this;

        categoriesRV = view.findViewById(R.id.course_category_rv);

        // The preferences must be set before the fetch below, because setupAdapter reads them.
        sharedPreferences = AppUtil.getAppPreferences(context);
        editor = sharedPreferences.edit();

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        courseViewModel.fetchCategorizedCourseList(fragment);
    }

    @Override
    public void setupAdapter() {
        // Gson needs the full generic type here to build a List of CourseCategoryItem rather than
        // a list of maps.
        Type type = new TypeToken<List<CourseCategoryItem>>() {}.getType();
        namesList = new ArrayList<>();

        // A missing key yields an empty string, and Gson returns null for empty input. The check
        // below replaces any result the helper flags with a new list, so the adapter is not given
        // null.
        String arrayList = sharedPreferences.getString("ALL_CATEGORIZED_COURSE_LIST", "");
        Gson gson = new Gson();

        if(AppUtil.isNullOrEmpty(namesList = gson.fromJson(arrayList,type)))
            namesList = new ArrayList<>();

        categories.clear();
        CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(context, namesList, this);
        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);


    }

    @Override
    public void onItemClicked(String categoryName) {
        Fragment fragment = new CategoryCourseFragment2(categoryName);
        FragmentManager fragmentManager = getFragmentManager();
        // Throws NullPointerException when no fragment manager is available, before any
        // transaction starts.
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack("COURSE_CATEGORY2");
        // The same string is used as both the back-stack name and the fragment tag, so the screen
        // can be found by tag and popped by name.
        fragmentTransaction.replace(R.id.layout, fragment, "COURSE_CATEGORY2");
        fragmentTransaction.commit();
    }
}
