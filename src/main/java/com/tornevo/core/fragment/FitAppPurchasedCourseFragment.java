/*
 * Shows a course's content as two swipeable tabs, videos and diet, each a child fragment that
 * receives the same course id and purchase flag taken from this fragment's arguments. The pager
 * adapter creates the tab fragments on demand, and the tab bar and pager are linked so swiping and
 * tapping stay in step.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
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
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.databinding.PurchasedcoursefragmentBinding;
import com.google.android.material.tabs.TabLayout;

public class FitAppPurchasedCourseFragment extends Fragment {
    private PurchasedcoursefragmentBinding binding;
    private String courseid, isPurchased;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PurchasedcoursefragmentBinding.inflate(getLayoutInflater());

        // The fragment expects arguments carrying "courseid" and "isPurchased"; both values are
        // passed unchanged to each tab.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager so the tab fragments belong to this fragment and go away
        // with it.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());

        binding.youtubeTabsViewPager.setAdapter(adapter);

        int maxPageLimit;
        // Keeps every other page alive offscreen: with two tabs the limit is 2 - 1 = 1, and fewer
        // than two pages still gives 1, the pager's lowest limit.
        if (adapter.getCount() > 1) {
            maxPageLimit = adapter.getCount() - 1;
        } else {
            maxPageLimit = 1;
        }

        binding.youtubeTabsViewPager.setOffscreenPageLimit(maxPageLimit);
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        binding.youtubeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.youtubeTabs.setTabMode(TabLayout.MODE_FIXED);

        // Keeps the selected tab and the visible page in step in both directions.
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));

        // The button starts hidden, so its handler, which opens DoubtActivity in my-doubt mode,
        // runs only if other code shows it.
        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DoubtActivity.class);
            intent.putExtra("isMyDoubt", true);
            startActivity(intent);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the
            // offscreen tab stays merely started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int page) {
            // Any page other than 0 or 1 gets this blank Fragment without arguments.
            Fragment fragment = new Fragment();

            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseid);
            bundle.putString("isPurchased", isPurchased);

            switch (page) {
                case 0:
                    fragment = new VideosFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new DietFragment();
                    fragment.setArguments(bundle);
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.videos);
                case 1:
                    return getActivity().getResources().getString(R.string.diet);
            }
            // Positions beyond the two tabs get no title.
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at two; must match the cases in getItem and getPageTitle.
            return 2;
        }
    }
}
