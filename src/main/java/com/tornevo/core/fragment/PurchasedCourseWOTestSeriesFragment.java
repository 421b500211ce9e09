/*
 * Same tabbed course screen as the test-series version, but the pager offers only two pages, Live
 * and Recorded, with fixed tabs that fill the width. onCreateView copies the course ID, test ID
 * and purchase flag from the arguments into fields. Each page the adapter builds gets those three
 * values in a new bundle. The request-form button is hidden yet still wired to open
 * RequestFormFragment for this course.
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

public class PurchasedCourseWOTestSeriesFragment extends Fragment  {

    private PurchasedcoursefragmentBinding binding;
    private String courseid,testid,isPurchased;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent view; the container argument is
        // not used.
        binding = PurchasedcoursefragmentBinding.inflate(getLayoutInflater());

        // Throws NullPointerException if no arguments were set. A missing key yields a null field,
        // which is passed on to the pages.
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
        // With the fixed count of 2 the limit is 1, so the page not on screen stays created.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() -1 : 1 );
        binding.youtubeTabsViewPager.setOffscreenPageLimit(limit);
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        // Fixed mode together with fill gravity splits the width between the two tabs.
        binding.youtubeTabs.setTabMode(TabLayout.MODE_FIXED);
        binding.youtubeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));
    }

    /**
     * Sends only the course ID and adds the form to fragment_container under
     * RequestFormFragment.TAG.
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
            // Only the page on screen is resumed; the other stays started.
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
                case 1: f = new StudyMyCourseFragment(); f.setArguments(bundle); break;
                case 2: f = new TelegramFragment(); f.setArguments(bundle); break;
            }
            return f;
        }

        @Override
        public int getCount() {
            // Two pages, so only positions 0 and 1 are requested.
            return 2;
        }

        @Nullable
        @org.jetbrains.annotations.Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the page order of getItem: Live, then Recorded.
            switch(position){
                case 0:
                    return "Live";
                case 1:
                    return "Recorded";
                case 2:
                    return getContext().getResources().getString(R.string.doubts);
            }
            return null;
        }
    }
}
