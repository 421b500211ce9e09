/*
 * Lists the exam-special classes that have already taken place, fetching them page by page from
 * getEPSpecialLive. The offset of each fetch is the number of items received so far; only items
 * with live status "2" are kept in one growing list, which the adapter shows in full. The
 * adapter's load-more callback asks for the next page until the received count reaches the
 * server's total. Tapping watch opens the class link in YoutubePlayerActivity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.adapter.EPSpecialPreviousAdapter;
import com.tornevo.core.communication.EPSpecialResponse;
import com.tornevo.core.databinding.FragmentPreviousBinding;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The exam-special classes that have already taken place (live status "2"), page by page.
 */
public class PreviousFragment extends Fragment implements EPSpecialPreviousAdapter.OnWatchClickListener {

    private FragmentPreviousBinding binding;
    private EPSpecialPreviousAdapter adapter;
    /**
     * Kept items from every page fetched so far.
     */
    private final List<ExamSpecialModel> previous = new ArrayList<>();
    /**
     * Counts every item received, kept or not, so it is the offset for the next page.
     */
    private int loaded = 0;
    /**
     * The server's total item count, read from each reply.
     */
    private int total = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_previous, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new EPSpecialPreviousAdapter(binding.rvPrevious);
        binding.rvPrevious.setAdapter(adapter);
        adapter.setOnWatchClickListener(this);
        adapter.setOnLoadMoreListener(() -> {
            // Once every item has been received, the adapter is only told that loading is done,
            // with no further request.
            if (loaded >= total) {
                adapter.setLoaded();
            } else {
                populateData(loaded);
            }
        });
        populateData(0);
    }

    private void populateData(int start) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi().getEPSpecialLive(AppUtil.getHeadersWithAuth(), String.valueOf(start)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(@NonNull Call<EPSpecialResponse> call, @NonNull Response<EPSpecialResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                EPSpecialResponse body = response.body();
                // A missing body or a status other than 200 shows the server's message, or the
                // HTTP message when there is no body. The context check covers a reply that
                // arrives after the fragment has left its activity.
                if (body == null || body.getStatus() != 200) {
                    if (getContext() != null) {
                        Toast.makeText(requireContext(), body == null ? response.message() : body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                total = Integer.parseInt(body.getTotal());
                // The offset grows by the number received, not the number kept, so filtered items
                // are not fetched again.
                loaded += body.getData().size();
                for (ExamSpecialModel special : body.getData()) {
                    // The status is trimmed before comparing, so " 2" also counts.
                    if (special.getLiveStatus() != null && special.getLiveStatus().trim().equals("2")) {
                        previous.add(special);
                    }
                }
                // The empty layout shows while no kept items have arrived, even if more pages
                // remain.
                binding.noDataLayout.setVisibility(previous.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setEpSpecials(previous);
                adapter.notifyDataSetChanged();
                // Tells the adapter this page is done, so scrolling can ask for the next one.
                adapter.setLoaded();
            }

            @Override
            public void onFailure(@NonNull Call<EPSpecialResponse> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Timber.e(t);
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onWatchClick(ExamSpecialModel special) {
        Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
        // The player receives the class link and title, with is_notification set to false.
        intent.putExtra("url", special.getLink());
        intent.putExtra("title", special.getTitle());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }
}
