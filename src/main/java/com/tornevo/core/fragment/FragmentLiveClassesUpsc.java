/*
 * Shows one tab of live classes in a RecyclerView inside a swipe-to-refresh layout and is filled
 * only from outside. onCreateView stores the root view and the refresh layout.
 * FragmentLiveClassesList then supplies the data through setRecyclerViewUpsc and registers through
 * setSwipeRefresh, so that pulling calls its fetchData. Neither method does anything before the
 * view exists.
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

public class FragmentLiveClassesUpsc extends Fragment{

    /**
     * holds the recyclerview
     */
    private RecyclerView recyclerViewUpsc;
    /**
     * Null until onCreateView; the null checks keep early calls from failing.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private View fragmentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentView = inflater.inflate(R.layout.fragment_live_classes_upsc, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_upsc);
        return fragmentView;
    }

    /**
     * sets the data inside the recycler view
     * @param modelLiveClassesData data to be set inside the recycler view
     */
    public void setRecyclerViewUpsc(ArrayList<ModelLiveClassesData> modelLiveClassesData, FragmentLiveClassesList fragmentLiveClassesList)
    {
        // Data sent before the view is created is discarded, not held for later.
        if(fragmentView != null)
        {
            recyclerViewUpsc= fragmentView.findViewById(R.id.recycler_view_fragment_upsc);

            // The adapter is rebuilt on each call, so the list is replaced whole rather than
            // updated in place.
            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses= new RecyclerViewAdapterLiveClasses(modelLiveClassesData, getActivity(), fragmentLiveClassesList);

            RecyclerView.LayoutManager mLayoutManager= new LinearLayoutManager(getActivity());
            recyclerViewUpsc.setLayoutManager(mLayoutManager);

            recyclerViewUpsc.setItemAnimator(new DefaultItemAnimator());
            recyclerViewUpsc.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Turns off the refresh indicator started by a pull once the list is set.
            if(swipeRefreshLayout != null){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Only registers a listener if onCreateView has already found the layout; otherwise the call
     * has no effect.
     */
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
