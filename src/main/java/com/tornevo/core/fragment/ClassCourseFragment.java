/*
 * Shows courses for one class number as swipeable tabs: "All courses" first, "My courses" last,
 * and category pages in between. The class number comes from the arguments and is passed to each
 * page fragment. refresh builds a PagerAdapter, stores it in the public static mAdapter, and
 * connects it to the TabLayout and ViewPager. PagerAdapter.addPage inserts category pages, and the
 * adapter constructor also loads the category list saved as JSON under "ALL_CATEGORIES_LIST" into
 * namesList.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClassCourseFragment extends Fragment {


    private CourseViewModel courseViewModel;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView title;
    /**
     * Static, so it holds the adapter from the latest refresh of any instance of this fragment.
     */
    public static PagerAdapter mAdapter;
    private ComboViewModel comboViewModel;
    private Resources res;
    private ArrayList<CourseCategoryItem> namesList;
    private int classNumber;
    private Context context;


    public ClassCourseFragment() {
    }

    /**
     * The class number goes into the arguments so it survives re-creation.
     */
    public ClassCourseFragment(int classN) {
        classNumber = classN;
        Bundle args = new Bundle();
        args.putInt("classNumber", classN);
        setArguments(args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            classNumber = getArguments().getInt("classNumber", classNumber);
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_class_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        res = context.getResources();
        namesList = new ArrayList<>();

        title = view.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        // For class number 10 the title reads "Class 10".
        title.setText(String.format("Class %s", classNumber));

        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        comboViewModel = ViewModelProviders.of(this).get(ComboViewModel.class);
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        refresh();
    }


    /**
     * Inner class, so it reads res, classNumber and namesList of the enclosing fragment; res must
     * be set before construction, which onViewCreated does before calling refresh.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> pageList;

        PagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            pageList = new ArrayList<>();
            // pageList starts as [All courses, My courses]; category pages are inserted between
            // them.
            pageList.add(res.getString(R.string.all_courses));

            Type type = new TypeToken<List<CourseCategoryItem>>() {
            }.getType();

            namesList = new ArrayList<>();
            Gson gson = new Gson();

            // When the stored value is missing or yields null, the check below falls back to an
            // empty list.
            namesList = gson.fromJson(AppUtil.getAppPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), type);

            if (namesList == null) {
                namesList = new ArrayList<>();
            }

            pageList.add(res.getString(R.string.my_courses));
        }

        @Override
        public Fragment getItem(int i) {
            // This plain Fragment is returned only if no branch matches the position.
            Fragment fragment = new Fragment();
            if (i == 0) {
                // With only the two fixed pages, position 1 is the last page and gets
                // MyCourseFragment.
                fragment = new AllCourseFragment(classNumber);
            } else if (i == pageList.size() - 1)
                fragment = new MyCourseFragment(classNumber);
            else {
                // Finds j equal to i, which gives pageList.get(i); for [All, Math, Physics, My]
                // and i = 2 the page is CategoryCourseFragment("Physics").
                for (int j = 1; j < pageList.size() - 1; j++) {
                    if (i == j) {
                        fragment = new CategoryCourseFragment(pageList.get(j));
                        break;
                    }
                }
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return pageList.size();
        }

        /**
         * Duplicate category names are ignored. A new category goes just before "My courses", so
         * that page stays last.
         */
        public void addPage(String category) {
            int index = pageList.indexOf(category);
            if (index == -1) {
                // For [All, My], addPage("Math") gives [All, Math, My].
                pageList.add(pageList.size() - 1, category);
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same layout as getItem; the middle positions use the category
            // names stored in pageList.
            String title = null;
            if (position == 0) {
                title = res.getString(R.string.all_courses);
            } else if (position == pageList.size() - 1) {
                title = res.getString(R.string.my_courses);
            } else {
                for (int j = 1; j < pageList.size() - 1; j++) {
                    if (position == j) {
                        title = pageList.get(j);
                        break;
                    }
                }
            }
            return title;
        }
    }


    public void refresh() {
        // Runs only while attached to an activity, since the adapter needs the child fragment
        // manager.
        if (getActivity() != null) {
            mAdapter = new PagerAdapter(getChildFragmentManager());
            // Keeps every page but the current one in memory; with 4 pages the limit is 3, and
            // with the two fixed pages it is 1.
            int num = mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1;
            viewPager.setOffscreenPageLimit(num);
            tabLayout.setupWithViewPager(viewPager);
            // These two listeners keep tab selection and pager position in step in both
            // directions.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(mAdapter);
        }
    }

    void switchToAllCourses() {
        // Moves the pager to the first page, "All courses".
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDetach() {
        // Drops the context reference kept by onAttach.
        context = null;
        super.onDetach();
    }
}
