/*
 * Hosts the class screen for one exam: it shows the exam name as the title and, while showLive is
 * true, pages between two child fragments in a ViewPager joined to a TabLayout. Both pages receive
 * the exam id under "examid" in their arguments. showLive is set to true in onCreateView, before
 * onViewCreated reads it. The other branch hides the tabs and pager and swaps a study fragment
 * into the activity's fragment_container.
 */
package com.tornevo.core.fragment;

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
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment extends Fragment{

    private String examId;
    private String examName;
    private boolean showLive;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if no arguments bundle was set; missing keys leave the exam id or title null.
        this.examId = getArguments().getString("examid");
        this.examName = getArguments().getString("examName");
        this.showLive = true;
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView examTitle = v.findViewById(R.id.youTubeTitle);
        examTitle.setText(examName);
        final TabLayout tabLayout = v.findViewById(R.id.youtube_tabs);
        final ViewPager viewPager = v.findViewById(R.id.youtube_tabs_viewPager);
        if(this.showLive) { // show the tabs; otherwise hide them and show only the study section
            // The child fragment manager ties the pages to this fragment's lifecycle rather than
            // the activity's.
            PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // Keeps every other page alive: with getCount() of 2 the limit is 2 - 1 = 1, and a
            // count of 1 or less also gives 1, the lowest limit ViewPager accepts.
            viewPager.setOffscreenPageLimit((pagerAdapter.getCount() > 1) ? pagerAdapter.getCount() - 1 : 1);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            moveToStudyFragment();
        }
    }

    /**
     * Uses the activity's fragment manager, so the activity layout must contain
     * fragment_container; commit schedules the swap instead of running it at once.
     */
    private void moveToStudyFragment(){
        Bundle bundle = new Bundle();
        bundle.putString("examid", this.examId);
        YoutubeClassStudyFragment liveFragment = new YoutubeClassStudyFragment();
        liveFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, liveFragment).commit();
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen reaches RESUMED; the offscreen page is
            // held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns this plain Fragment; getCount() of 2 keeps
            // the pager within those two.
            Fragment frag = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", YoutubeClassFragment.this.examId);
            switch (position) {
                case 0 : {
                    frag = new FreeClassLiveLiveAndUpcomingFragment();
                    frag.setArguments(bundle);
                    break;
                }
                case 1:{
                    frag = new YoutubeClassStudyFragment();
                    frag.setArguments(bundle);
                    break;
                }
            }
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // getActivity() must be non-null while the pager asks for titles; any position
                    // other than 0 or 1 gets a null title.
                    return getActivity().getResources().getString(R.string.live_upcoming);
                case 1:
                    return getActivity().getResources().getString(R.string.recorded);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }


    }

}
