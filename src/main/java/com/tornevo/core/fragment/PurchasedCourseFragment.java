/*
 * Shows a tabbed course screen whose pages are child fragments. Each page gets the course ID, test
 * ID and purchase flag taken from this fragment's arguments. onCreateView inflates the binding and
 * copies those three strings into fields. onViewCreated then wires the ViewPager, its adapter and
 * the TabLayout, and the adapter reads the fields each time it builds a page. The request-form
 * button is hidden, yet it still gets a click handler that opens RequestFormFragment for this
 * course.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.PurchasedcoursefragmentBinding;
import com.tornevo.core.utils.FragmentHelper;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

public class PurchasedCourseFragment extends Fragment  {

    /**
     * Set in onCreateView. onViewCreated reads the pager, the tabs and the floating button from
     * it, so it must not be null by then.
     */
    private PurchasedcoursefragmentBinding binding;
    private String courseid,testid,isPurchased;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Uses the fragment's own inflater with no parent, so the container passed in is not used
        // for layout params.
        binding = PurchasedcoursefragmentBinding.inflate(getLayoutInflater());

        // getArguments() must be non-null here or this throws NullPointerException. A missing key
        // leaves the field null, and that null is passed on to every page.
        courseid = getArguments().getString("courseid");
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> openRequestForm());

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        binding.youtubeTabsViewPager.setAdapter(adapter);
        // Keeps every other page alive. With 3 pages the limit is 2, so all pages stay created. A
        // count of 0 or 1 gives 1, the ViewPager minimum.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() -1 : 1 );
        binding.youtubeTabsViewPager.setOffscreenPageLimit(limit);
        // setupWithViewPager builds one tab per page from getPageTitle. The two listeners that
        // follow keep the swipe position and the tab selection in step.
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        binding.youtubeTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));

    }

    /**
     * Passes only the course ID and adds the form through FragmentHelper into fragment_container,
     * tagged RequestFormFragment.TAG.
     */
    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();

        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);

        fragment.setArguments(bundle);
        FragmentHelper.AddFragment(getContext(), R.id.fragment_container,fragment, RequestFormFragment.TAG);
    }

    private class PagerAdapter extends FragmentPagerAdapter {


        PagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the page on screen reaches RESUMED; the pages kept offscreen
            // stop at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment getItem(int index) {
            Fragment f = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseid);
            bundle.putString("testid", testid);
            bundle.putString("isPurchased", isPurchased);
            switch (index) {
                case 0: f = new LiveUpcomingCourseFragment(); f.setArguments(bundle); break;
                case 1: f = new TestSeriesMyCourseFragment(); f.setArguments(bundle); break;
                case 2: f = new StudyMyCourseFragment(); f.setArguments(bundle); break;
                case 3: f = new TelegramFragment(); f.setArguments(bundle); break;
            }
            return f;
        }

        @Override
        public int getCount() {
            // Three pages, so the adapter asks only for positions 0 to 2.
            return 3;
        }

        @Nullable
        @org.jetbrains.annotations.Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem: Live, Tests, Recorded.
            switch(position){
                case 0:
                    return "Live";
                case 1:
                    return "Tests";
                case 2:
                    return "Recorded";
                case 3:
                    return getContext().getResources().getString(R.string.doubts);
            }
            return null;
        }
    }
}
