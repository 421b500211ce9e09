/*
 * Builds the course screen's tabs from the arguments. populateFragmentList fills fragments with
 * tab titles, and the adapter's count, its titles and getFragment's choice of page all come from
 * that one list, so the order of titles is the order of pages. onCreateView must run before
 * onViewCreated: it reads the arguments, creates the two DoubtFragment instances and fills the
 * list the adapter needs. The doubt pages are shared instances held in static fields; every other
 * page is created fresh. Creating a doubts page also writes an IS_MY_DOUBT flag to the app
 * preferences, unless testid is "0".
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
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
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class PurchasedCourseFragment2 extends Fragment {
    private SharedPreferences sharedPreferences;

    private String courseid,testid,isPurchased;
    private FloatingActionButton requestFormFAB;
    /**
     * Starts empty and is replaced only when the selected course has a non-empty VOD string. The
     * replacement is a fixed-size list from Arrays.asList.
     */
    private List<String> vodList= new ArrayList<>();
    private PagerAdapter mAdapter;
    private CourseViewModel courseViewModel;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Static, so the instances made by the most recent onCreateView are shared by every
     * PurchasedCourseFragment2. The getters below return them.
     */
    public static DoubtFragment allDoubtsFragment;
    public static DoubtFragment myDoubtsFragment;
    /**
     * Holds tab titles, not fragments. Its size is the page count, and each entry picks the page
     * getFragment builds.
     */
    public ArrayList<String> fragments;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {
        // Used only by getFragment's doubts branches, to write IS_MY_DOUBT.
        sharedPreferences = AppUtil.getAppPreferences(getContext());
        courseid = getArguments().getString("courseid");
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        // Both doubt pages take the course ID through their constructors rather than through
        // arguments. allDoubtsFragment gets false and myDoubtsFragment gets true.
        allDoubtsFragment = new DoubtFragment(false,courseid);
        myDoubtsFragment = new DoubtFragment(true,courseid);
        fragments = new ArrayList<>();

        View v = inflater.inflate(R.layout.purchasedcoursefragment, container, false);
        // ViewModelProviders.of(this) scopes the model to this fragment, so the selected course is
        // whatever this fragment's CourseViewModel holds.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if(courseModel != null && courseModel.getVodCourses() !=null && !courseModel.getVodCourses().isEmpty()){
            // Splits on commas and drops whitespace around each one. For example, "a, b ,c" gives
            // [a, b, c].
            vodList = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
        }
        Timber.e("Course ID : "+ courseid);
        // Must run before onViewCreated, because the adapter created there reads the count and
        // titles from this list.
        populateFragmentList();

        return v;
    }



    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.youtube_tabs);
        viewPager = view.findViewById(R.id.youtube_tabs_viewPager);

        requestFormFAB = view.findViewById(R.id.requestFormFAB);

        requestFormFAB.setVisibility(View.GONE);
        requestFormFAB.setOnClickListener(v -> openRequestForm());

        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Keeps all pages created. Purchased with tests gives 6 titles and a limit of 5; not
        // purchased with testid "0" gives 2 titles and a limit of 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() -1 : 1 );
        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Only a purchase flag of exactly "1" gives scrollable tabs; that is also the only case
        // that adds the three extra titles. Null or any other value keeps the tabs fixed.
        if (isPurchased == null || !"1".equals(isPurchased)) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // GRAVITY_FILL spreads fixed tabs evenly across the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();

        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);

        fragment.setArguments(bundle);
        FragmentHelper.AddFragment(getContext(), R.id.fragment_container,fragment, RequestFormFragment.TAG);
    }

    private class PagerAdapter extends FragmentPagerAdapter {


        PagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment getItem(int index) {
            // Delegates to getFragment, which picks the page by title rather than by index.
            return getFragment(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @org.jetbrains.annotations.Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the title string at that position from the list filled by
            // populateFragmentList.
            return fragments.get(position);

        }
    }
    /**
     * Returns the static instance, which is the one created by the most recent onCreateView of any
     * PurchasedCourseFragment2.
     */
    public DoubtFragment getAllDoubtsFragment() {
        return allDoubtsFragment;
    }

    public DoubtFragment getMyDoubtsFragment() {
        return myDoubtsFragment;
    }
    /**
     * Builds the tab titles in display order; a testid of "0" gives Live, Recorded, and anything
     * else, null included, gives Live, Tests, Recorded; a purchased course adds Telegram and the
     * doubts tabs.
     */
    private void populateFragmentList() {
        fragments.add("Live");
        if (!"0".equalsIgnoreCase(testid)) {
            fragments.add("Tests");
        }
        fragments.add("Recorded");
        if ("1".equals(isPurchased)) {
            fragments.addAll(Arrays.asList("Telegram", "All Doubts", "My Doubts"));
        }
    }

    /**
     * Matches on title text, so these strings must equal the ones in populateFragmentList. A title
     * with no match falls back to a Live page.
     */
    private Fragment getFragment(int position) {
        String tabTitle = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);
        bundle.putString("testid",testid);
        bundle.putString("isPurchased", isPurchased);
        if (tabTitle.equals("Recorded")) {
            StudyMyCourseFragment studyMyCourseFragment =  new StudyMyCourseFragment();
            studyMyCourseFragment.setArguments(bundle);
            return studyMyCourseFragment;
        } else if (tabTitle.equals("Live")) {
            LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
            liveUpcomingCourseFragment.setArguments(bundle);
            return liveUpcomingCourseFragment;
        } else if (tabTitle.equals("Tests")) {
            TestSeriesMyCourseFragment testSeriesMyCourseFragment = new TestSeriesMyCourseFragment();
            testSeriesMyCourseFragment.setArguments(bundle);
            return testSeriesMyCourseFragment;
        } else if (tabTitle.equals("Telegram")) {
            TelegramFragment telegramFragment = new TelegramFragment();
            telegramFragment.setArguments(bundle);
            return telegramFragment;
        } else if (tabTitle.equals("All Doubts")) {
            // The flag is written with apply() when the adapter asks for this page, not each time
            // the tab is shown. A testid of "0" skips the write.
            if (!"0".equalsIgnoreCase(testid)) sharedPreferences.edit().putBoolean("IS_MY_DOUBT", false).apply();
            // Returns the shared static instance instead of a new one. The bundle built above is
            // not attached to it.
            return allDoubtsFragment;
        } else if (tabTitle.equals("My Doubts")) {
            if (!"0".equalsIgnoreCase(testid)) sharedPreferences.edit().putBoolean("IS_MY_DOUBT", true).apply();
            return myDoubtsFragment;
        } else {
            LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
            liveUpcomingCourseFragment.setArguments(bundle);
            return liveUpcomingCourseFragment;
        }
    }
}
