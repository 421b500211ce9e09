/*
 * Builds a tabbed course screen. A ViewPager holds a home tab, an optional combo tab, an
 * all-courses tab and one tab per exam category read from app preferences as JSON. onViewCreated
 * gathers resources, the liveBatch flag and two view models before setupView builds the inner
 * PagerAdapter. The adapter's constructor reads those outer fields, so that order matters. The
 * adapter fills pageList and copies it into tabList, which the switch methods use to pick a tab by
 * index or by name. getItem and getPageTitle map each position back to a page, depending on
 * whether a combo is present.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExampurStyleCourseFragment extends Fragment {
    private static final String TAG = "CourseFragment";
    private Context context;
    private Resources resources;
    private ViewPager viewPager;
    /**
     * Categories parsed from preferences by the adapter constructor; replaced with an empty list
     * when parsing yields nothing.
     */
    private ArrayList<CourseCategoryItem> namesList;
    private boolean isLiveBatch;
    /**
     * Tab titles in page order, appended by the adapter constructor and searched by
     * switchToCategory, where indexOf returns the first match.
     */
    private List<String> tabList = new ArrayList<>();
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;

    /**
     * Static, so it holds the adapter from the most recent setupView of any instance and can be
     * reached from outside the fragment.
     */
    public static PagerAdapter mAdapter;

    public ExampurStyleCourseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefers the host activity's resources; requireNonNull throws if the fragment has no
        // activity at this point.
        if(Objects.requireNonNull(getActivity()).getResources()!=null){
            resources = Objects.requireNonNull(getActivity()).getResources();
        }else {
            resources = getResources();
        }

        // Arguments must be set, since getArguments() is dereferenced directly; liveBatch defaults
        // to false and is later passed to the home tab.
        isLiveBatch = getArguments().getBoolean("liveBatch",false);

        // Scoped to this fragment.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // Scoped to the activity, so the combo state is shared with other fragments of that
        // activity.
        comboViewModel = ViewModelProviders.of(getActivity()).get(ComboViewModel.class);

        // Must come after the fields above are set, because the adapter constructor reads
        // resources, isLiveBatch and comboViewModel.
        setupView(view);
    }

    private void setupView(View view) {
        namesList = new ArrayList<>();
        TabLayout tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        mAdapter = new PagerAdapter(getChildFragmentManager(),this);
        // Keeps every page except the current one alive: with 5 pages the limit is 4, and with 1
        // or 2 pages it stays 1.
        int adapterLimit = 1;

        if (mAdapter.getCount() > 1)
            adapterLimit = mAdapter.getCount() - 1;

        viewPager.setOffscreenPageLimit(adapterLimit);
        tabLayout.setupWithViewPager(viewPager);
        // These listeners keep page swipes and tab taps in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(mAdapter);
        // An optional category argument opens that tab right after the adapter is attached.
        if (getArguments().getString("category") != null)
            switchToCategory(getArguments().getString("category"));
    }

    void switchToAllCourses() {//Switch to all course fragment
        // Index 2 when the combo tab sits before All Courses, else 1, matching the order the
        // adapter constructor builds.
        viewPager.setCurrentItem(comboViewModel.isComboPresent() ? 2 : 1);
    }
    public void switchToHomeCourse(){
        viewPager.setCurrentItem(0);
    }
    void switchToCategory(String categoryName){
        // indexOf yields -1 for an unknown name, and ViewPager clamps a negative index to the
        // first page.
        viewPager.setCurrentItem(tabList.indexOf(categoryName));
    }

    @Override
    public void onDetach() {
        // Drops the context so the fragment does not hold it after detaching.
        context = null;
        super.onDetach();
    }

    /**
     * Inner class, so it reads the outer fragment's resources, view models, isLiveBatch and
     * tabList directly.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles in tab order: Home, the optional combo tab, all courses, then the categories.
         */
        ArrayList<String> pageList;
        /**
         * Passed to each CourseHomeFragment this adapter creates.
         */
        ExampurStyleCourseFragment courseFragment;

        PagerAdapter(FragmentManager fm,ExampurStyleCourseFragment courseFragment) {
            //behaviour is set to BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.courseFragment = courseFragment;
            pageList = new ArrayList<>();
            pageList.add(0,"Home");
            // This check fixes the positions at construction time; getItem and getPageTitle check
            // combo presence again on every call.
            if(comboViewModel.isComboPresent()){
                pageList.add(resources.getString(R.string.combo));
            }
            pageList.add(resources.getString(R.string.all_courses));

            Type type = new TypeToken<List<CourseCategoryItem>>() {
            }.getType();
            namesList = new ArrayList<>();
            // Categories are stored as a JSON list under ALL_CATEGORIES_LIST; when Gson gives
            // null, the check below substitutes an empty list.
            namesList = new Gson().fromJson(AppUtil.getAppPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), type);

            if (namesList == null) {
                namesList = new ArrayList<>();
            }

            if (isLiveBatch) {
                for (CourseCategoryItem name : namesList) {
                    // For All and My Courses are skipped, ignoring case; every other category
                    // becomes a tab after the fixed ones.
                    if (!name.getExamCategory().equalsIgnoreCase("For All") && !name.getExamCategory().equalsIgnoreCase("My Courses"))
                        pageList.add(name.getExamCategory());
                }
                for (CourseCategoryItem response : namesList) {
                    if (!response.getExamCategory().toUpperCase().contains("".toUpperCase()))
                        pageList.remove(response.getExamCategory());
                }
            } else {
                // Same filter as the live-batch branch, applied to every stored category.
                for (CourseCategoryItem name : namesList) {
                    if (!name.getExamCategory().equalsIgnoreCase("For All") && !name.getExamCategory().equalsIgnoreCase("My Courses")) {
                        pageList.add(name.getExamCategory());
                    }
                }
            }
            // Lets switchToCategory find a tab's index by its title.
            tabList.addAll(pageList);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("liveBatch", isLiveBatch);
            Fragment fragment = new Fragment();
            // Positions depend only on combo presence; both my-course cases under each combo state
            // map positions the same way.
            if(comboViewModel.isComboPresent()&&courseViewModel.isMyCoursePresent()){
                switch (position) {
                    case 0:
                        fragment = new CourseHomeFragment(courseFragment);
                        fragment.setArguments(bundle);
                        break;
                    case 1:
                        fragment = new ComboFragment();
                        break;
                    case 2:
                        fragment = new AllCourseFragment();
                        break;
                    default:
                        for (int i = 3; i < pageList.size(); i++) {
                            if (position == i) {
                                return new CategoryCourseFragment(pageList.get(i));
                            }
                        }
                        break;
                }
            }
            else if(comboViewModel.isComboPresent()&&!courseViewModel.isMyCoursePresent()){
                switch (position) {
                    case 0:
                        fragment = new CourseHomeFragment(courseFragment);
                        fragment.setArguments(bundle);
                        break;
                    case 1:
                        fragment = new ComboFragment();
                        break;
                    case 2:
                        fragment = new AllCourseFragment();
                        break;
                    default:
                        for (int i = 3; i < pageList.size(); i++) {
                            if (position == i) {
                                return new CategoryCourseFragment(pageList.get(i));
                            }
                        }
                        break;
                }
            }
            else if(!comboViewModel.isComboPresent()&&courseViewModel.isMyCoursePresent()){
                switch (position) {
                    case 0:
                        fragment = new CourseHomeFragment(courseFragment);
                        fragment.setArguments(bundle);
                        break;
                    case 1:
                        fragment = new AllCourseFragment();
                        break;
                    default:
                        // Without a combo tab, categories start at index 2.
                        for (int i = 2; i < pageList.size(); i++) {
                            if (position == i) {
                                return new CategoryCourseFragment(pageList.get(i));
                            }
                        }
                        break;
                }
            }
            else if(!comboViewModel.isComboPresent()&&!courseViewModel.isMyCoursePresent()){
                if (position == 0) {
                    fragment = new CourseHomeFragment(courseFragment);
                    fragment.setArguments(bundle);
                } else if (position == 1) {
                    fragment = new AllCourseFragment();
                } else {
                    for (int i = 2; i < pageList.size(); i++) {
                        if (position == i) {
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // pageList is assigned in the constructor, so the count is the number of titles built
            // there.
            if (pageList != null)
                return pageList.size();
            else return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if(comboViewModel.isComboPresent()&&courseViewModel.isMyCoursePresent()){
                if (position == 0)
                    return resources.getString(R.string.home);
                else if (position == 1)
                    return resources.getString(R.string.combo);
                else if (position == 2)
                    return resources.getString(R.string.all_courses);
                else for (int i = 3; i < pageList.size(); i++) {
                    if (position == i) {
                        return pageList.get(i);
                    }
                }
            }
            else if(comboViewModel.isComboPresent()&&!courseViewModel.isMyCoursePresent()){
                if (position == 0)
                    return resources.getString(R.string.home);
                else if (position == 1)
                    return resources.getString(R.string.combo);
                else if (position == 2)
                    return resources.getString(R.string.all_courses);
                else for (int i = 3; i < pageList.size(); i++) {
                    if (position == i) {
                        return pageList.get(i);
                    }
                }
            }
            else if(!comboViewModel.isComboPresent()&&courseViewModel.isMyCoursePresent()){
                if (position == 0)
                    return resources.getString(R.string.home);
                else if (position == 1)
                    return resources.getString(R.string.all_courses);
                else for (int i = 2; i < pageList.size(); i++) {
                    if (position == i) {
                        return pageList.get(i);
                    }
                }
            }
            else if(!comboViewModel.isComboPresent()&&!courseViewModel.isMyCoursePresent()){
                if (position == 0)
                    return resources.getString(R.string.home);
                else if (position == 1)
                    return resources.getString(R.string.all_courses);
                else for (int i = 1; i < pageList.size(); i++) {
                    if (position == i) {
                        return pageList.get(i);
                    }
                }
            }
            return null;
        }
    }
}
