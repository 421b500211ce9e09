/*
 * Shows one named category of dance live classes in a vertical list, loaded in pages through
 * NavigationLiveClassViewModel. The fragment passes itself as the NavigationLiveClassListener, so
 * the view model answers through setLiveVideos, setLayoutForNoConnection and loadingData. A
 * non-empty list already held by the view model is shown at once, and an empty one triggers a
 * fetch from offset 0. Pull-to-refresh fetches again from offset 0, and scrolling near the end
 * asks for the next page, offset by the size of the list the view model holds.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DanceClassAdapter;
import com.tornevo.core.databinding.FragmentDanceClassesBinding;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends CustomFragment implements NavigationLiveClassListener {

    private static final String TAG = NavigationLiveClassFragment.class.getSimpleName();

    private FragmentDanceClassesBinding binding;

    /**
     * Holds this same instance, set in onViewCreated, so the scroll listener and addData can pass
     * the fragment as the listener for the adapter and the view model.
     */
    private DanceClassesFragment danceClassesFragment;
    private DanceClassAdapter danceClassAdapter;

    private ProgressDialog progressDialog;
    private NavigationLiveClassViewModel liveClassesViewModel;

    /**
     * Counts items received so far. It is reset to 0 before a pull-to-refresh fetch and grows by
     * each list passed to setLiveVideos, while paging in addData uses the view model's list size
     * instead.
     */
    private int startIndex = 0;
    private String className;

    public DanceClassesFragment(){}

    public DanceClassesFragment(String className) { this.className = className; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDanceClassesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        danceClassesFragment = this;
        // The argument replaces any name given to the constructor, so callers must put "className"
        // in the arguments.
        className = getArguments().getString("className");

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        liveClassesViewModel = ViewModelProviders.of(this).get(NavigationLiveClassViewModel.class);
        binding.mainTitle.setText(className.trim());

        // The title keeps the full label, but the name used as the view model key becomes the
        // shorter one: "Learn With Unique Method" is shown as the title, while "Unique Method" is
        // used to load data.
        if(className.equalsIgnoreCase("Learn With Unique Method"))
            className = "Unique Method";

        if(liveClassesViewModel.getDanceClassesList(className).isEmpty())
            liveClassesViewModel.fetchDanceLiveClasses(this, 0, className);

        else
            setLiveVideos(liveClassesViewModel.getDanceClassesList(className));

        binding.swipeRefresh.setOnRefreshListener(() -> {
            startIndex = 0;
            liveClassesViewModel.fetchDanceLiveClasses(this, startIndex, className);
        });

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLastItem(recyclerView)) addData();
            }
        });
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> list) {
        if(getActivity() == null) return;

        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // Which layout shows depends on the view model's record for this class name, not on
        // whether this list is empty. A new adapter replaces the old one on every call.
        if(liveClassesViewModel.isDanceClassPresent(className)) {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            binding.noLiveClassLayout.setVisibility(View.GONE);

            danceClassAdapter = new DanceClassAdapter(list, getActivity(), danceClassesFragment);
            startIndex += list.size();
            binding.recycler.setAdapter(danceClassAdapter);
            danceClassAdapter.notifyDataSetChanged();
        }
        else {
            binding.noLiveClassLayout.setVisibility(View.VISIBLE);
            binding.liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false);
        binding.liveClassLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean showDialog) {
        if(showDialog){
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        else{
            // If no dialog was ever shown, this call does nothing.
            if(progressDialog!=null)
                progressDialog.dismiss();
        }
    }

    private void addData() {
        // The next page starts at the number of items the view model holds, so with 20 items held
        // the offset is 20.
        liveClassesViewModel.fetchDanceLiveClasses(danceClassesFragment, liveClassesViewModel.getDanceClassesList(className).size(), className);
        danceClassAdapter.notifyDataSetChanged();
    }

    private boolean isLastItem(RecyclerView mRV) {
        if (mRV.getAdapter().getItemCount() == 0) return false;
        int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(mRV.getLayoutManager())).findLastCompletelyVisibleItemPosition();
        // True only when the last fully visible row is the third-last one, so with 10 items it is
        // true at position 7. Each scroll event runs this check, so a page is requested whenever
        // scrolling stops on that row.
        return findLastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && findLastCompletelyVisibleItemPosition == mRV.getAdapter().getItemCount() - 3;
    }
}
