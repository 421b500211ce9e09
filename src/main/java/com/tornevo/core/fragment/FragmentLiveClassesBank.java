/*
 * Shows one tab of live classes in a swipe-to-refresh RecyclerView, filled by its parent rather
 * than by itself. onCreateView keeps the root view and the refresh layout. FragmentLiveClassesList
 * later hands in the list through setRecyclerViewBank and registers itself through
 * setSwipeRefresh, so that a pull calls its fetchData. Both methods are no-ops until onCreateView
 * has run.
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

public class FragmentLiveClassesBank extends Fragment{


    /**
     * holds the recyclerview
     */
    private RecyclerView recyclerViewBank;
    /**
     * Looked up once in onCreateView; it stays null until then, which the null checks below guard
     * against.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentView = inflater.inflate(R.layout.fragment_live_classes_bank, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_bank);
        return fragmentView;
    }

    /**
     * sets the data inside the recycler view
     * @param modelLiveClassesData data to be set inside the recycler view
     */
    public void setRecyclerViewBank(ArrayList<ModelLiveClassesData> modelLiveClassesData, FragmentLiveClassesList fragmentLiveClassesList)
    {
        // Without a view there is no RecyclerView to fill, so data sent before onCreateView is
        // ignored.
        if(fragmentView != null)
        {
            recyclerViewBank= fragmentView.findViewById(R.id.recycler_view_fragment_bank);

            // A fresh adapter on every call means each update replaces the shown list entirely.
            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses= new RecyclerViewAdapterLiveClasses(modelLiveClassesData, getActivity(), fragmentLiveClassesList);

            RecyclerView.LayoutManager mLayoutManager= new LinearLayoutManager(getActivity());
            recyclerViewBank.setLayoutManager(mLayoutManager);

            recyclerViewBank.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBank.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Clears the spinner shown during a pull once the new data is in place.
            if(swipeRefreshLayout != null){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Must run after onCreateView, or no listener is registered and a pull does nothing.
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
