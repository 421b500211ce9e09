/*
 * Shows the exam name as a title and places a study fragment, given the exam id under "examid",
 * into R.id.container through FragmentHelper.ReplaceFragment. It inflates the same layout as the
 * tabbed class screen but shows the study fragment directly. The inner adapter maps positions 0, 1
 * and 2 to live, timetable and study pages, each given its own bundle holding the exam id, and
 * titles them live, timetable and subjects.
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

import com.tornevo.core.R;
import com.tornevo.core.utils.FragmentHelper;

public class YoutubeClassFragment2 extends Fragment{

    private String examId;
    private String examName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if no arguments bundle was set; a missing key leaves the exam id or title null.
        this.examId = getArguments().getString("examid");
        this.examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView examTitle = v.findViewById(R.id.youTubeTitle);
        examTitle.setText(examName);

        // A new study fragment is built each time onViewCreated runs, with the exam id as its only
        // argument.
        YoutubeClassStudyFragment studyFragment = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", YoutubeClassFragment2.this.examId);
        studyFragment.setArguments(bundle);
        // Targets R.id.container, a different id from the fragment_container used by the tabbed
        // class screen; the tag is the study fragment's simple class name.
        FragmentHelper.ReplaceFragment(getContext(), R.id.container, studyFragment, YoutubeClassStudyFragment.class.getSimpleName());

    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen reaches RESUMED; offscreen pages are held
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0, 1 or 2 returns this plain Fragment; getCount() of 3 keeps
            // the pager within that range.
            Fragment frag = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", YoutubeClassFragment2.this.examId);
            switch (position) {
                case 0 : {
                    frag = new YoutubeClassLiveFragment();
                    frag.setArguments(bundle);
                    break;
                }
                case 1:{
                    frag = new YoutubeClassUpcomingFragment();
                    frag.setArguments(bundle);
                    break;
                }
                case 2 : {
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
                    // getActivity() must be non-null while titles are requested; positions outside
                    // 0 to 2 get a null title.
                    return getActivity().getResources().getString(R.string.live);
                case 1:
                    return getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return getActivity().getResources().getString(R.string.subjects);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }


    }

}
