/*
 * Shows a list of live classes in a swipe-to-refresh RecyclerView and does no loading of its own.
 * onCreateView keeps the root view and the refresh layout. A parent FragmentLiveClassesList then
 * pushes data in through setRecyclerViewAllClasses and registers itself through setSwipeRefresh,
 * so that a pull calls its fetchData. Both setters do nothing until the view exists, so they only
 * take effect after onCreateView.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.RecyclerViewAdapterLiveClasses;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

public class FragmentLiveClassAllClasses extends Fragment {

    /**
     * Kept from onCreateView so the setters can stop the spinner and attach the listener; it is
     * null before the view is created.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentView = inflater.inflate(R.layout.fragment_live_classes_all_classes, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_all_classes);
        return fragmentView;
    }

    /**
     * sets up recyclerview
     * @param modelLiveClassesData data to be set
     */
    public void setRecyclerViewAllClasses(ArrayList<ModelLiveClassesData> modelLiveClassesData, FragmentLiveClassesList fragmentLiveClassesList)
    {
        // A call made before onCreateView is dropped, not queued.
        if(fragmentView != null)
        {
            RecyclerView studyRecyclerView= fragmentView.findViewById(R.id.recycler_view_fragment_all_classes);
            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses;

            // A new adapter is built on every call, so each refresh replaces the whole list rather
            // than merging into it.
            recyclerViewAdapterLiveClasses = new RecyclerViewAdapterLiveClasses(modelLiveClassesData, getActivity(), fragmentLiveClassesList);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            studyRecyclerView.setLayoutManager(mLayoutManager);

            studyRecyclerView.setItemAnimator(new DefaultItemAnimator());
            studyRecyclerView.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Stops the spinner that a pull started, now that the new list is shown.
            if(swipeRefreshLayout != null){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    public void setSwipeRefresh(FragmentLiveClassesList fragmentLiveClassesList)
    {
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    fragmentLiveClassesList.fetchData();
                }
            });
        }
    }
}
