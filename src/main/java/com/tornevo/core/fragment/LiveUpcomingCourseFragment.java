package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

/**
 * The live tab of a course (arguments courseid, isPurchased): its live classes (LiveMyCourseFragment)
 * over its recorded and upcoming classes (RecordedUpcomingFragment), each given the tab's arguments.
 */
public class LiveUpcomingCourseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (int id : new int[]{R.id.liveClassesContainer, R.id.recordedUpcomingContainer}) {
            FrameLayout part = new FrameLayout(inflater.getContext());
            part.setId(id);
            root.addView(part, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.liveClassesContainer) == null) {
            Fragment live = new LiveMyCourseFragment();
            live.setArguments(getArguments());
            Fragment recordedUpcoming = new RecordedUpcomingFragment();
            recordedUpcoming.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.liveClassesContainer, live)
                    .add(R.id.recordedUpcomingContainer, recordedUpcoming).commit();
        }
    }
}
