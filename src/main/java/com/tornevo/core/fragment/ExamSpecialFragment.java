/*
 * Shows a two-tab screen with ExamSpecialVideoFragment on page 0, under the "live" title, and
 * PreviousFragment on page 1. The pager and tab strip come from data binding, and the adapter uses
 * the child fragment manager with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
 * reaches the resumed state. The first page is selected in onCreateView and again in every
 * onResume.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentExamSpecialBinding;
import com.google.android.material.tabs.TabLayout;

public class ExamSpecialFragment extends Fragment {

    private FragmentExamSpecialBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_special, container, false);

        // The pages are owned by this fragment, so they go into its pager (the activity's own
        // "container" view would take them, over the screen).
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());

        binding.container.setAdapter(pagerAdapter);
        binding.tblSpecial.setupWithViewPager(binding.container);
        // These two listeners keep the page position and the tab selection in step in both
        // directions.
        binding.container.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tblSpecial));
        binding.tblSpecial.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.container));

        // Page 0 is selected here and again in onResume, so returning to this screen always shows
        // the first tab.
        binding.container.setCurrentItem(0, true);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.container.setCurrentItem(0);
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 yields the video page; with getCount returning 2, only
            // position 0 reaches that branch.
            if (position == 1) {
                return new PreviousFragment();
            } else {
                return new ExamSpecialVideoFragment();
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the activity's resources; any position beyond 1 gets an empty
            // title.
            if (position == 0) {
                return getActivity().getResources().getString(R.string.live);
            } else if (position == 1) {
                return getActivity().getResources().getString(R.string.previous_title);
            }
            return "";
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
