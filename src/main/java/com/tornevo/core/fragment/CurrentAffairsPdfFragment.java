/*
 * Lists current-affairs PDFs of one occurance, which comes as a fragment argument, and opens the
 * tapped item in PdfViewerActivity. loadLayout runs on first display and on every pull-to-refresh.
 * Each run checks the network, requests the whole current-affairs list, keeps only the items whose
 * type matches the occurance, and installs a new adapter with this fragment as the row click
 * listener. Status views (no internet, please wait, no data, empty list) are shown or hidden at
 * each step.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.CurrentAffairAdapter;
import com.tornevo.core.communication.CaResponse;
import com.tornevo.core.databinding.FragmentCurrentAffairsPdfBinding;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * One occurance's current-affairs PDFs (get/currentaffairs): type 1 items are the daily ones, as
 * the blog list shows them, type 2 the monthly ones. A row opens its PDF in the viewer.
 */
public class CurrentAffairsPdfFragment extends Fragment implements CurrentAffairAdapter.OnViewPdfClickListener {
    private FragmentCurrentAffairsPdfBinding binding;
    /**
     * Only the exact value "Daily" picks the daily items. Any other value, null included, is
     * treated as monthly.
     */
    private String occurance;

    /**
     * The occurance is stored in the arguments bundle rather than a field, so it survives the
     * fragment being recreated by the system.
     */
    public static CurrentAffairsPdfFragment newInstance(String occurance) {
        CurrentAffairsPdfFragment fragment = new CurrentAffairsPdfFragment();
        Bundle args = new Bundle();
        args.putString("occurance", occurance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrentAffairsPdfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        occurance = requireArguments().getString("occurance");
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept hidden until a successful reply shows that the filtered list is empty.
        binding.noItemLayout.setVisibility(View.GONE);
        binding.ebookRefresh.setOnRefreshListener(this::loadLayout);
        loadLayout();
    }

    private void loadLayout() {
        // Without a network nothing is requested. The list is hidden and the no-internet text
        // replaces it.
        if (!AppUtil.isNetworkAvailable(getContext())) {
            binding.ebookRefresh.setRefreshing(false);
            binding.ebookNoInternet.setText(R.string.no_internet_);
            binding.ebookNoInternet.setVisibility(View.VISIBLE);
            binding.ebookNoData.setVisibility(View.GONE);
            binding.eBookRcv.setVisibility(View.GONE);
            return;
        }
        binding.ebookRefresh.setRefreshing(true);
        binding.ebookNoData.setText(R.string.please_wait_);
        binding.ebookNoData.setVisibility(View.VISIBLE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        // For example, "Daily" gives "1" and "Monthly" gives "2"; the value is compared with each
        // item's type below.
        String type = "Daily".equals(occurance) ? "1" : "2";
        // The request is the same for both occurances; the split into daily and monthly happens on
        // the client after the reply arrives.
        RetrofitClient.getInstance().getApi().getCurrentAffairs(AppUtil.getHeadersWithAuth(), "-1")
                .enqueue(new Callback<CaResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CaResponse> call, @NonNull Response<CaResponse> response) {
                        binding.ebookRefresh.setRefreshing(false);
                        // A missing body or missing data reuses the please-wait text view to show
                        // no data available.
                        if (response.body() == null || response.body().getData() == null) {
                            binding.ebookNoData.setText(R.string.no_data_available);
                            binding.eBookRcv.setVisibility(View.GONE);
                            return;
                        }
                        List<CaModel> list = new ArrayList<>();
                        for (CaModel item : response.body().getData()) {
                            // Calling equals on the local type keeps this check from failing when
                            // an item's type is null.
                            if (type.equals(item.getType())) list.add(item);
                        }
                        // Each load creates a new adapter in place of the previous one, so a
                        // refresh replaces the rows instead of appending to them.
                        CurrentAffairAdapter adapter = new CurrentAffairAdapter(getContext(), list, occurance, getActivity());
                        adapter.setOnViewPdfClickListener(CurrentAffairsPdfFragment.this);
                        binding.eBookRcv.setAdapter(adapter);
                        binding.ebookNoData.setVisibility(View.GONE);
                        binding.eBookRcv.setVisibility(View.VISIBLE);
                        // The list view stays visible even when empty, and noItemLayout is laid
                        // over it.
                        binding.noItemLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CaResponse> call, @NonNull Throwable t) {
                        Timber.e(t);
                        binding.ebookRefresh.setRefreshing(false);
                        // On a network failure, the please-wait text changes to the server message
                        // and the list is hidden.
                        binding.ebookNoData.setText(R.string.server_not_responding);
                        binding.eBookRcv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onViewClick(CaModel caModel) {
        Intent intent = new Intent(requireActivity(), PdfViewerActivity.class);
        // PdfViewerActivity receives the link under "url" and the title under "title".
        intent.putExtra("url", caModel.getPdfLink());
        intent.putExtra("title", caModel.getTitle());
        startActivity(intent);
    }
}
