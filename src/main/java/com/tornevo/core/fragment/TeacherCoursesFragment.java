/*
 * Hosts three tabs for one teacher in a ViewPager linked to a TabLayout: paid courses, the
 * teacher's store products and the GoogleDriveCourseModel course list, each built with the teacher
 * id from the constructor. onCreateView stores the activity's resources first, because the pager
 * adapter reads its tab strings from them, and then initPager builds the adapter on this
 * fragment's child fragment manager.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;

    /**
     * Set in onCreateView before initPager; PagerAdapter's constructor and getPageTitle read their
     * strings through it.
     */
    private Resources res;
    /**
     * Kept only in this field, not in the arguments, so a fragment built through the empty
     * constructor passes null to each new tab.
     */
    private String id;

    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(String id) {
        this.id = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        res = getActivity().getResources();

        initPager(view);

        return view;
    }

    public void initPager(View view) {
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        // Throws a NullPointerException at once when no activity is attached.
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        // Uses this fragment's child fragment manager, so the tab fragments belong to this
        // fragment and come back with its view after a detail replaced it.
        mAdapter = new PagerAdapter(getChildFragmentManager());

        // Keeps every other page alive: with 3 pages the limit is 3 - 1 = 2, so all tabs stay
        // loaded next to the current one; with one page or none it stays 1.
        int pagerCount = 1;

        if (mAdapter.getCount() > 1) {
            pagerCount = mAdapter.getCount() - 1;
        }

        viewPager.setOffscreenPageLimit(pagerCount);
        // Tab selection and the pager's page are kept in step in both directions.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        viewPager.setAdapter(mAdapter);
    }

    /**
     * Builds each tab's fragment on demand and labels it; the number of pages comes from pageList.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> pageList;

        PagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible tab reaches the resumed state and runs its onResume fetch.
            super(fm, 1);

            // Its size sets getCount; the titles shown come from getPageTitle, which gives the
            // first tab a different string than this list.
            pageList = new ArrayList<>();
            pageList.add(res.getString(R.string.paid_courses));
            pageList.add(res.getString(R.string.pen_drive));
            pageList.add(res.getString(R.string.google_drive_course));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A position past 2 returns this plain empty Fragment.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                    // position yet, so each tab is built once per manager.
                    fragment = new TeacherCourseFragment(id);
                    break;
                case 1:
                    // true selects the teacher-only product list in TeacherStoreFragment.
                    fragment = new TeacherStoreFragment(true,id);
                    break;
                case 2:
                    fragment = new TeacherGDCoursesFragment(id);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Positions outside 0 to 2 get an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = res.getString(R.string.video_courses);
                    break;
                case 1:
                    title = res.getString(R.string.pen_drive);
                    break;
                case 2:
                    title = res.getString(R.string.google_drive_course);
                    break;
                default:
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return pageList.size();
        }
    }

}
