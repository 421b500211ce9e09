package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.JobsNotificationAdapter;
import com.tornevo.core.viewmodel.JobsNotificationViewModel;

import java.util.ArrayList;

/**
 * Shows one job category as a paged list; each new page is requested 10 items further on when the
 * last row becomes fully visible.
 */
public class JobNotificationFragment extends Fragment {
    public static final String TAG = "JobNotificationFragment";
    JobsNotificationViewModel viewModel;
    boolean isLoading = false,isLast = false;
    private int category, start;
    private RecyclerView recyclerView;
    private JobsNotificationAdapter adapter;


    public static JobNotificationFragment newInstance(int category) {
        JobNotificationFragment fragment = new JobNotificationFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        // Fields are set directly as well as stored in arguments; a fragment recreated by the
        // system without this factory reads category back from arguments and starts at 0.
        fragment.start = 0;
        fragment.category = category;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(JobsNotificationViewModel.class);
        if (getArguments() != null) {
            category = getArguments().getInt("category", category);
        }
        return inflater.inflate(R.layout.fragment_job_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view starts with an empty adapter, so paging restarts from the first page.
        start = 0;
        isLoading = false;
        isLast = false;
        adapter = new JobsNotificationAdapter(getContext(),new ArrayList<>(),R.id.content,category,getActivity());
        recyclerView = view.findViewById(R.id.jobs_recyclerd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Observing must follow adapter creation because the observer adds straight into the
        // adapter.
        ObserveJobNotification();
        initScrollingListener();
    }

    void ObserveJobNotification(){
        // Each call observes a new LiveData for the current start, so earlier pages' observers
        // stay registered until this fragment's view is destroyed.
        viewModel.getJobNotification(category,start).observe(getViewLifecycleOwner(),jobNotificationResponse -> {
            // While a page is loading, the last row is the null placeholder added by the scroll
            // listener; it is removed before the new data is appended.
            if(isLoading){
                ((JobsNotificationAdapter)recyclerView.getAdapter()).RemoveItem();
                isLoading = false;
            }
            // An empty or missing page adds nothing; a page of fewer than 10 is the last one.
            if (jobNotificationResponse != null && jobNotificationResponse.getData() != null && jobNotificationResponse.getData().size() > 0) {
                 adapter.AddList(jobNotificationResponse.getData());
            }
            isLast = jobNotificationResponse == null || jobNotificationResponse.getData() == null || jobNotificationResponse.getData().size() < 10;
        });
    }

    void initScrollingListener(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView
                        .getLayoutManager();
                // isLoading blocks a second request until the pending page arrives, so repeated
                // scroll callbacks at the bottom trigger only one load.
                if (!isLoading && !isLast) {
                    if (mLayoutManager != null
                            && mLayoutManager
                            .findLastCompletelyVisibleItemPosition() == mRecyclerView
                            .getAdapter()
                            .getItemCount() - 1) {
                        // Load the next page, showing a loading placeholder meanwhile
                        start = start + 10;
                        ((JobsNotificationAdapter) mRecyclerView
                                .getAdapter()).AddList(null);
                        ObserveJobNotification();
                        // Set after observing; if the LiveData delivers synchronously, the
                        // placeholder is not removed on that delivery.
                        isLoading = true;
                    }
                }
            }
        });

    }
}
