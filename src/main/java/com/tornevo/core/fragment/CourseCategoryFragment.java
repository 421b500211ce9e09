/*
 * Lists course categories decoded from a JSON array kept in the app preferences under
 * "ALL_CATEGORIES_LIST", and opens a CategoryCourseFragment for a tapped name. onViewCreated
 * subscribes to CourseViewModel.getCategories, starts fetchCategories and builds the list straight
 * away from whatever is already stored. The list view reads only the preferences and never the
 * observed value. context is held from onAttach until onDetach, and the adapter uses it.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseCategoryFragment extends Fragment implements CourseCategoryAdapter.CourseCategoryListener{
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.course_category_fragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        categoriesRV = v.findViewById(R.id.course_category_rv);
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // Starts a fetch; setupAdapter reads the stored JSON, and runs again once the fetch has
        // stored the new categories.
        courseViewModel.getCategories().observe(getViewLifecycleOwner(), fetched -> setupAdapter());
        courseViewModel.fetchCategories();
        // Builds the list from the stored JSON without waiting for the fetch, so categories saved
        // earlier show at once.
        setupAdapter();
    }

    private void setupAdapter(){
        // The anonymous TypeToken subclass captures the generic type List<CourseCategoryItem>,
        // which Gson needs to build a typed list instead of raw maps.
        Type tCategories = new TypeToken<List<CourseCategoryItem>>() {}.getType();

        namesList = new ArrayList<>();
        Gson gSon = new Gson();
        SharedPreferences sp = AppUtil.getAppPreferences(getContext());

        // Gson can give null here, for example when nothing usable is stored, so the check below
        // turns that into an empty list before it reaches the adapter.
        namesList = gSon.fromJson(sp.getString("ALL_CATEGORIES_LIST",""),tCategories);

        if (namesList == null){
            namesList = new ArrayList<>();
        }

        categories.clear();

        // The fragment is the adapter's listener, so a tapped category arrives in onItemClicked. A
        // new adapter replaces the old one on every run.
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(context, namesList, this);
        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(String name) {
        // Replaces the content of R.id.layout with a fragment for the tapped name. The back-stack
        // entry makes Back return to this list. requireNonNull throws if there is no fragment
        // manager, which happens when the fragment is not attached.
        CategoryCourseFragment categoryCourseFragment = new CategoryCourseFragment(name);
        FragmentTransaction fragmentTransaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
        fragmentTransaction.addToBackStack("COURSE_CATEGORY");
        fragmentTransaction.replace(R.id.layout, categoryCourseFragment, "COURSE_CATEGORY");
        fragmentTransaction.commit();
    }

    @Override
    public void onDetach() {
        // Drops the reference taken in onAttach when the fragment leaves its host.
        context = null;
        super.onDetach();
    }
}
