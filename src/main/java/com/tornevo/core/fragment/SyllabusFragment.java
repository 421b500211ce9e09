/*
 * Shows a list of syllabus documents, with pull-to-refresh and message states for loading, offline
 * and no data. loadLayout checks the network, shows a please-wait message and asks
 * StudyMaterialViewModel for the syllabus, passing this fragment as the listener. The view model
 * answers through setSyllabus with a list or through noData, and both stop the refresh spinner.
 * The refresh gesture reruns loadLayout, so the same views are toggled again on every refresh.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class SyllabusFragment extends Fragment implements StudyMaterialListener {

    private TextView noInternet, noData;
    private RecyclerView rcv;
    private List<StudyModel> eBookList;
    private PdfAdapter mAdapter;
    private SwipeRefreshLayout eBookRefresh;
    /**
     * Separate empty-content view, shown only when the delivered list is empty. It is hidden at
     * startup and at the start of every setSyllabus call.
     */
    private LinearLayout noContentLayout;

    private StudyMaterialViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_syllabus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);

        viewModel = ViewModelProviders.of(this).get(StudyMaterialViewModel.class);

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        noContentLayout = view.findViewById(R.id.no_item_layout);
        noContentLayout.setVisibility(View.GONE);

        loadLayout();

        eBookRefresh.setOnRefreshListener(() -> loadLayout());

    }

    private void loadLayout() {

        if (AppUtil.isNetworkAvailable(getContext())) {
            eBookRefresh.setRefreshing(true);
            noData.setText(getContext().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            viewModel.getSyllabus("11", this);
        } else {
            // Offline, no request is made and the spinner stops at once.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }

    }

    @Override
    public void setSyllabus(List<StudyModel> studyModels) {
        eBookRefresh.setRefreshing(false);
        noContentLayout.setVisibility(View.GONE);
        // A null list shows the no-data text. An empty list shows the recycler with no rows plus
        // noContentLayout; for example, 0 items makes both visible.
        if (studyModels != null) {
            eBookList = studyModels;
            // A new PdfAdapter is built per delivery, so each refresh replaces all rows.
            mAdapter = new PdfAdapter(getActivity(), eBookList);
            rcv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
            if (eBookList.isEmpty()) noContentLayout.setVisibility(View.VISIBLE);
        } else {
            noData.setText(getContext().getResources().getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData(boolean shouldShow) {
        eBookRefresh.setRefreshing(false);
        if (shouldShow) {
            noData.setText(getContext().getResources().getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);
        } else {
            // With shouldShow false, only visibility changes back to the list; the adapter and its
            // rows stay as they were.
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
        }
    }
}
