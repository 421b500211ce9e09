/*
 * Hosts the live-class tabs and fetches the class list that fills them. onCreateView builds a
 * ViewPager with its tab strip, gets a LiveClassesViewModel scoped to this fragment, and starts a
 * fetch with this fragment as the listener. The results arrive in setLiveVideos, which forwards
 * them, together with this fragment, to the pager adapter. The tab fragments' setSwipeRefresh
 * methods take this fragment, so a pull in any tab calls fetchData. onResume also calls fetchData,
 * so the list is reloaded each time the screen returns.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ViewPagerAdapterLiveClass;
import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FragmentLiveClassesList extends Fragment implements LiveClassListListener {

    private View fragmentView;
    ViewPagerAdapterLiveClass adapter;



    /**
     * to make network calls
     */
    private LiveClassesViewModel liveClassesViewModel;

    /**
     * displays progress bar
     */
    private ProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_fragment_live_classes_list, container, false);

        setupToolbarAndTabs();

        return fragmentView;
    }

    /**
     * setups the toolbar and tabs
     */
    private void setupToolbarAndTabs() {

        ViewPager viewPagerLiveClasses= fragmentView.findViewById(R.id.viewpager_live_classes);
        adapter = new ViewPagerAdapterLiveClass(getChildFragmentManager(), -1, this);
        viewPagerLiveClasses.setAdapter(adapter);
        // Keeps up to ten pages on each side of the current one alive, so tab fragments keep their
        // views and can accept data pushed to them while off screen.
        viewPagerLiveClasses.setOffscreenPageLimit(10);

        TabLayout tabLayoutLiveClass= fragmentView.findViewById(R.id.tab_layout_live_classes);
        tabLayoutLiveClass.setupWithViewPager(viewPagerLiveClasses);

        // Created before onResume runs, so fetchData finds it set; on first display the list is
        // therefore requested both here and from onResume.
        liveClassesViewModel= ViewModelProviders.of(this).get(LiveClassesViewModel.class);
        liveClassesViewModel.fetchAllLiveVideos(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> modelLiveClassesDataAll) {

        adapter.setupRecyclerView(modelLiveClassesDataAll, this);
        adapter.setupSwipeRefresh();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    public void fetchData() {
        // Calls made before onCreateView find no view model and are ignored.
        if(liveClassesViewModel != null){
            liveClassesViewModel.fetchAllLiveVideos(this);
        }
    }


    /**
     * starts the progress bar
     */
    public void startProgressBar()
    {
        // Each call creates a new dialog and overwrites the reference, so stopProgressBar
        // dismisses only the latest one. Because the dialog is not cancelable, code must stop it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * stops the progress bar
     */
    public void stopProgressBar()
    {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }


    @Override
    public void setSection(final ArrayList<String> modelLiveClassesDataSectionGeneral, final int pos) {
    }
}
