/*
 * Shows a list of study items fetched through StudyMaterialViewModel, with swipe-to-refresh.
 * loadLayout checks connectivity and either shows a waiting message and starts a request, or shows
 * the no-internet text without requesting. The view model reports back through this fragment's
 * StudyMaterialListener callbacks. setSyllabus and noData then decide which of four views is
 * visible: the RecyclerView, the no-data text, the no-internet text or the empty-content layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MockTestPDFFragment extends Fragment implements StudyMaterialListener {

	private SwipeRefreshLayout eBookRefresh;
	private StudyMaterialViewModel viewModel;
	private TextView noInternet, noData;
	private PdfAdapter mAdapter;
	private RecyclerView rcv;
	/**
	 * Holds the most recently delivered list, the same instance handed to the adapter.
	 */
	private List<StudyModel> eBookList;

	private LinearLayout noContentLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rcv = view.findViewById(R.id.eBook_rcv);
		rcv.setHasFixedSize(true);
		noInternet = view.findViewById(R.id.ebookNoInternet);
		noData = view.findViewById(R.id.ebookNoData);
		viewModel = ViewModelProviders.of(this).get(StudyMaterialViewModel.class);
		rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
		eBookRefresh = view.findViewById(R.id.ebookRefresh);

		noContentLayout = view.findViewById(R.id.no_item_layout);
		// Starts hidden; setSyllabus is the only place that can show it.
		noContentLayout.setVisibility(View.GONE);

		// The first load and every pull-to-refresh run the same path, so both behave alike.
		loadLayout();
		eBookRefresh.setOnRefreshListener(this::loadLayout);
	}

	/**
	 * When online, the spinner stays on and the no-data text reads "please wait" until a callback
	 * replaces it. When offline, no request is made and the spinner is stopped at once.
	 */
	private void loadLayout() {
		if (AppUtil.isNetworkAvailable(getContext())) {
			eBookRefresh.setRefreshing(true);
			noData.setText(getContext().getResources().getString(R.string.please_wait_));
			rcv.setVisibility(View.GONE);
			noInternet.setVisibility(View.GONE);
			noData.setVisibility(View.VISIBLE);
            // Passing this as listener means the result arrives later through setSyllabus or
            // noData, not as a return value; the "7" argument is passed through unchanged.
            viewModel.getSyllabus("7", this);
		} else {
			eBookRefresh.setRefreshing(false);
			noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
			noData.setVisibility(View.GONE);
			noInternet.setVisibility(View.VISIBLE);
			rcv.setVisibility(View.GONE);
		}
	}

	@Override
	public void setSyllabus(List<StudyModel> pdfList) {
		eBookRefresh.setRefreshing(false);
		noContentLayout.setVisibility(View.GONE);
		if (pdfList != null) {
			eBookList = pdfList;
			mAdapter = new PdfAdapter(getActivity(), eBookList);
			rcv.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();
			noData.setVisibility(View.GONE);
			noInternet.setVisibility(View.GONE);
			rcv.setVisibility(View.VISIBLE);
			// noContentLayout is hidden above, so it shows only after an empty load.
			if(eBookList.isEmpty())
				noContentLayout.setVisibility(View.VISIBLE);
		} else {
			// Overwrites the "please wait" text set in loadLayout, reusing the same TextView.
			noData.setText(getContext().getResources().getString(R.string.no_data_available));
			noData.setVisibility(View.VISIBLE);
			noInternet.setVisibility(View.GONE);
			rcv.setVisibility(View.GONE);
		}
	}

	@Override
	public void noData(boolean isTrue) {
		eBookRefresh.setRefreshing(isTrue);
		if(isTrue) {
			noData.setText(getContext().getResources().getString(R.string.no_data_available));
			noData.setVisibility(View.VISIBLE);
			noInternet.setVisibility(View.GONE);
			rcv.setVisibility(View.GONE);
		}else {
			noData.setVisibility(View.GONE);
			noInternet.setVisibility(View.GONE);
			rcv.setVisibility(View.VISIBLE);
		}
	}
}
