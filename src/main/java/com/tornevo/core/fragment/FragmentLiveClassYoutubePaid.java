/*
 * Shows the title line of a paid live class and switches the screen between portrait and landscape
 * layouts. onCreateView reads the arguments at once, so the fragment expects a Bundle holding
 * "link", "classId" and, optionally, a serialized ModelLiveClassesData. When the model is present,
 * its title and exam are written into the title view. setPotrait and setLandscape are called from
 * outside to resize the container and fix the activity's orientation.
 */
package com.tornevo.core.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.model.ModelLiveClassesData;

public class FragmentLiveClassYoutubePaid extends Fragment {

    /**
     * Static, so the link and class id are shared by all instances and hold whatever the most
     * recently created one read.
     */
    private static String YOUTUBE_VIDEO_LINK;
    private static int CLASS_ID;
    private View fragmentView;

    private LinearLayout linearLayout;

    TextView textViewLiveVideoPaidTitle;

    /**
     * time of the player
     */
    private float playerTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        fragmentView = inflater.inflate(R.layout.fragment_live_classes_youtube_paid, container, false);
        linearLayout = fragmentView.findViewById(R.id.linearLayout);

        getFragmentArguments();

        return fragmentView;
    }


    /**
     * Uses the title view that setFragmentData looks up, so it relies on the arguments having
     * carried a model. The height comes from a dimension resource, and requestLayout applies it.
     */
    public void setPotrait() {
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        linearLayout.requestLayout();
        textViewLiveVideoPaidTitle.setVisibility(View.VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setLandscape() {
        // INVISIBLE hides the title but keeps its space, while the container is stretched to fill
        // its parent.
        textViewLiveVideoPaidTitle.setVisibility(View.INVISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.requestLayout();
    }



    /**
     * gets live class details
     */
    private void getFragmentArguments() {
        YOUTUBE_VIDEO_LINK= getArguments().getString("link");
        CLASS_ID= getArguments().getInt("classId");

        ModelLiveClassesData modelLiveClassesData=(ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");

        if(modelLiveClassesData!=null)
        {
            setFragmentData(modelLiveClassesData);
        }

    }


    /**
     * sets the data inside the items
     * @param modelLiveClassesData data to be set
     */
    private void setFragmentData(ModelLiveClassesData modelLiveClassesData) {

        textViewLiveVideoPaidTitle=fragmentView.findViewById(R.id.text_view_live_video_paid_video_title);

        // For example, title "Polity" and exam "Prelims" show as "Polity | Prelims".
        textViewLiveVideoPaidTitle.setText(modelLiveClassesData.getTitle()+" | "+modelLiveClassesData.getExam());



    }


}
