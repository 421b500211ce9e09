/*
 * Builds a tabbed course screen: a ViewPager whose pages and titles come from the inner
 * PagerAdapter and a TabLayout kept in step with it. refresh builds a new adapter on the child
 * fragment manager, links tabs and pager both ways, then attaches the adapter. The adapter's
 * constructor reads string resources, so resources must be set before refresh runs. Page positions
 * depend on ComboViewModel.isComboPresent: with a combo, position 0 is ComboFragment, position 1
 * is AllCourseFragment and category pages follow, shifted by one. Without a combo, position 0 is
 * AllCourseFragment. isMyCoursePresent splits the branches, but the two branches for the same
 * combo state map positions the same way.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CourseFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Static, so all instances share it, and it holds the adapter built by the most recent
     * refresh.
     */
    public static PagerAdapter mAdapter;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private Context context ;
    private Resources resources;
    private ArrayList<CourseCategoryItem> namesList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the attached context so the PagerAdapter constructor can read tab titles; it
        // has to come before refresh below.
        resources = context.getResources();
        namesList = new ArrayList<>();
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        comboViewModel = ViewModelProviders.of(this).get(ComboViewModel.class);

        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        refresh();
    }

    public void refresh()
    {
        // Does nothing while the fragment is not attached to an activity.
        if(getActivity() != null) {

            // The child fragment manager is used because the pages are fragments nested inside
            // this one.
            mAdapter = new PagerAdapter(getChildFragmentManager());
            // pageList holds one entry at this point, so getCount is at most 2 and the limit is always 1;
            // for example, 5 pages would give 4.
            int limit = Math.max(1, (mAdapter.getCount() > 1) ? mAdapter.getCount() - 1:1);
            viewPager.setOffscreenPageLimit(limit);
            // setupWithViewPager comes before setAdapter; TabLayout builds its tabs from
            // getPageTitle when the adapter is attached at the end.
            tabLayout.setupWithViewPager(viewPager);
            // These two listeners keep the selected tab and the shown page in step in both
            // directions.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

            viewPager.setAdapter(mAdapter);

        }
    }

    /**
     * Selects position 0, which is AllCourseFragment without a combo and ComboFragment with one.
     */
    void switchToAllCourses(){
        viewPager.setCurrentItem(0);
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Index 0 holds the all-courses title. Any later entries are category names, used both as
         * tab titles and as the CategoryCourseFragment argument.
         */
        public ArrayList<String> pageList;

        PagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed, and the other pages stop at
            // the started state.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            pageList = new ArrayList<>();
            pageList.add(resources.getString(R.string.all_courses));
            final Type tCategories = new TypeToken<List<CourseCategoryItem>>() {}.getType();

            namesList = new ArrayList<>();
            Gson gSon = new Gson();
            // getContext here is the outer fragment's context, because this is an inner class.
            SharedPreferences sp = AppUtil.getAppPreferences(getContext());

            namesList = gSon.fromJson(sp.getString("ALL_CATEGORIES_LIST",""),tCategories);

            if (namesList == null){
                namesList = new ArrayList<>();
            }

            Timber.e("pagelist : " + pageList.toString());

        }

        @Override
        public Fragment getItem(int position) {
            // A blank Fragment is returned for any position that no branch maps.
            Fragment f = new Fragment();

            // The four conditions cover every pair of flag values once, so exactly one block runs.
            // Example: with no combo and pageList ["All", "Math"], getCount is 2 and position 1
            // gives CategoryCourseFragment("Math").
            if (!comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if(position == 0) {
                    f = new AllCourseFragment();
                }else {
                    for (int i = 1; i<pageList.size();i++){
                        if (position == i){
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            }

            // Example: with a combo and pageList ["All", "Math"], getCount is 3, position 0 is
            // ComboFragment, position 1 is AllCourseFragment and position 2 reads pageList.get(1),
            // "Math".
            if (comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if(position == 0) {
                    f = new ComboFragment();
                }else if (position == 1) {
                    f = new AllCourseFragment();
                }
                else {
                    // The Combo tab shifts positions by one, so position i shows pageList index i-1.
                    for (int i = 2; i<pageList.size()+1;i++){
                        if (position == i){
                            return new CategoryCourseFragment(pageList.get(i-1));
                        }
                    }
                }
            }

            // Maps positions the same way as the first block; having own courses does not add a
            // tab here.
            if (!comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if(position == 0){
                    f = new AllCourseFragment();
                }else {
                    for (int i = 1; i<pageList.size();i++){
                        if (position == i){
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            }

            // Same mapping as the combo-only block, including the shift by one for category pages.
            if (comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if(position == 0) {
                    f = new ComboFragment();
                }else if(position == 1) {
                    f = new AllCourseFragment();
                }else{
                    for (int i = 2; i<pageList.size()+1;i++){
                        if (position == i){
                            return new CategoryCourseFragment(pageList.get(i-1));
                        }
                    }
                }
            }

            return f;
        }

        @Override
        public int getCount() {
            // A combo adds exactly one tab in front of the pageList entries.
            return comboViewModel.isComboPresent() ? pageList.size() + 1 : pageList.size();
        }

        public void addPage(String s) {
            // indexOf compares by equals, so a title already present is not added a second time.
            if (pageList.indexOf(s) == -1) pageList.add(s);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Stays null for positions that no branch maps.
            CharSequence charSequence = null;

            if (!comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    charSequence = resources.getString(R.string.all_courses);
                }else{
                    for (int i = 1; i<pageList.size();i++){
                        if (position == i){
                            return pageList.get(i);
                        }
                    }
                }
            }

            if (comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()){
                if (position == 0) {
                    // Position 0 is the combo tab, matching getItem's ComboFragment.
                    charSequence = resources.getString(R.string.combo);
                }else if (position == 1){
                    charSequence = resources.getString(R.string.all_courses);
                }else {
                    // This matches getItem's mapping, so position i takes pageList index i-1.
                    for (int i = 2; i<pageList.size()+1;i++){
                        if (position == i){
                            return pageList.get(i-1);
                        }
                    }
                }
            }

            // Same titles as the first block, because isMyCoursePresent does not change positions.
            if (!comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    charSequence = resources.getString(R.string.all_courses);
                }else{
                    for (int i = 1; i<pageList.size();i++){
                        if (position == i){
                            return pageList.get(i);
                        }
                    }
                }
            }

            if (comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    charSequence = resources.getString(R.string.combo);
                }else if (position == 1){
                    charSequence = resources.getString(R.string.all_courses);
                }else {
                    // Example: with a combo and pageList ["All", "Math"], position 2 is titled
                    // pageList.get(1), "Math".
                    for (int i = 2; i<pageList.size()+1;i++){
                        if (position == i){
                            return pageList.get(i-1);
                        }
                    }
                }
            }
            return charSequence;
        }
    }

    @Override
    public void onDetach() {
        // Clears the context taken in onAttach when the fragment is detached.
        context = null;
        super.onDetach();
    }
}
