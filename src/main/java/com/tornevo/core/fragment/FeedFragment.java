/*
 * Shows a feed in a list. The view model loads the feed and reports back through the FeedListener
 * methods, which either fill the recycler or show a no-results message.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.FeedAdapter;
import com.tornevo.core.databinding.FeedFragmentLayoutBinding;
import com.tornevo.core.listener.FeedListener;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.List;

public class FeedFragment extends CustomFragment implements FeedListener {
    public static final String TAG = "FeedFragment";
    private FeedFragmentLayoutBinding binding;
    private FeedViewModel viewModel;
    private FeedAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedFragmentLayoutBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(FeedViewModel.class);
        // Passes this fragment as the listener that receives the result.
        viewModel.getFeed(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setView(List<FeedDataModel> dataList) {
        // Each result installs a new adapter and layout manager, replacing any earlier list.
        adapter = new FeedAdapter(dataList);
        binding.feedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.feedRecycler.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // Hides the list and shows the empty-state view with the given message.
        binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        binding.feedRecycler.setVisibility(View.GONE);
        binding.feedNoItem.setText(msg);
    }
}
