/*
 * Shows a paged list of exam-special videos loaded from getEPSpecialLive, sending User-ID and
 * Authorization headers from LoginManager along with the offset of the first wanted item.
 * filteredList collects every loaded item and is the list the adapter displays. When the adapter
 * asks for more, a null entry is added as a loading marker, and removeLoadingMarker takes it out
 * on every response and failure. The server's total stops further requests once the loaded count
 * reaches it. Tapping a watch button records a lead and opens YoutubePlayerActivity with the
 * video's link and title.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.adapter.EPSpecialPreviousAdapter;
import com.tornevo.core.adapter.ExamSpecialVideoAdapter;
import com.tornevo.core.communication.EPSpecialResponse;
import com.tornevo.core.databinding.FragmentLiveBinding;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ExamSpecialVideoFragment extends Fragment implements EPSpecialPreviousAdapter.OnWatchClickListener  {

    private static final String TAG = "ExamSpecialVideoFrag";

    private FragmentLiveBinding binding;
    private ExamSpecialVideoAdapter recyclerViewAdapter;
    /**
     * This holds only the most recent page from the server and is replaced on each successful
     * response.
     */
    private List<ExamSpecialModel> specials = new ArrayList<>();
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    private LoginManager loginManager;
    private LeadsViewModel leadsViewModel;
    /**
     * Passed as the offset of the first request, so the first load starts at item 0.
     */
    private int count = 0;

    private List<ExamSpecialModel> updatedList = new ArrayList<>();

    /**
     * The results loaded so far by this instance.
     */
    private List<ExamSpecialModel> filteredList = new ArrayList<>();
    /**
     * This is the item count reported by the server; it stays 0 until the first successful
     * response.
     */
    int total = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);

        noDataLayout = view.findViewById(R.id.no_data_layout);
        noDataText = view.findViewById(R.id.no_data_text);

        recyclerViewAdapter = new ExamSpecialVideoAdapter(binding.rvLive);
        binding.rvLive.setAdapter(recyclerViewAdapter);

        loginManager = new LoginManager(requireContext());

        populateData(count);

        // The marker is appended and shown first, and the offset is then the list size minus the
        // marker. For example, with 10 items loaded and a total of 25, the size becomes 11, len is
        // 10, and the request starts at 10. With 25 loaded and a total of 25, len is 25 and
        // reaches total, so the marker is removed with no request made.
        recyclerViewAdapter.setOnLoadMoreListener(() -> {

            filteredList.add(null);
            recyclerViewAdapter.notifyItemInserted(filteredList.size() - 1);

            int len = filteredList.size() - 1;

            // Before any successful response, total is 0, so a load-more at that point sends no
            // request.
            if (len >= total) {

                removeLoadingMarker();
                recyclerViewAdapter.setLoaded();

            } else {
                populateData(len);
            }

        });

        recyclerViewAdapter.setOnWatchClickListener(this);
    }


    private void populateData(int start) {

        // The progress bar is shown for every request and hidden in both callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);

        Map<String, String> headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());

        // The offset is sent as a string.
        RetrofitClient.getInstance().getApi().getEPSpecialLive(headers, String.valueOf(start)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(@NonNull Call<EPSpecialResponse> call, @NonNull Response<EPSpecialResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                // The marker is removed before the body is checked, so it disappears even for an
                // empty body or an error status.
                removeLoadingMarker();
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {

                        // getTotal is parsed as an integer, so a non-numeric value throws inside
                        // this callback.
                        total = Integer.parseInt(response.body().getTotal());

                        // Holds the new page; the loading marker was already removed from the
                        // shown list.
                        specials = response.body().getData();

                        int len = specials.size();

                        // An empty page leaves the list and the views unchanged, but setLoaded
                        // below is still called.
                        if (len > 0) {
                            for (ExamSpecialModel special : specials) {
                                filteredList.add(special);
                            }

                            // At this point the list holds at least the new items, so the no-data
                            // layout is hidden.
                            showNoDataLayout(filteredList.size() <= 0);

                            // Cached row views are dropped, and the whole accumulated list is
                            // handed to the adapter and rebound.
                            binding.rvLive.getRecycledViewPool().clear();
                            recyclerViewAdapter.setEpSpecials(filteredList);
                            recyclerViewAdapter.notifyDataSetChanged();
                        }

                        // setLoaded is called after every response with status 200, including an
                        // empty page.
                        recyclerViewAdapter.setLoaded();

                    } else if (getContext() != null) {
                        Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else if (getContext() != null) {
                    Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<EPSpecialResponse> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                removeLoadingMarker();
                // The failure toast appears only while the fragment has an activity; the exception
                // itself is logged through Timber.
                if (getActivity() != null)
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                Timber.e("onFailure: ", t);
            }
        });

    }

    @Override
    public void onWatchClick(ExamSpecialModel special) {
        // The id is parsed as an integer, so a non-numeric id throws before the player opens.
        leadsViewModel.insertLead(Integer.parseInt(special.getId()), 6, "Viewed");

        Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
        intent.putExtra("url", special.getLink());
        intent.putExtra("title", special.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    private void removeLoadingMarker() {
        // indexOf finds the first null marker. When none is present nothing changes, so calling
        // this from both callbacks and from the load-more branch has no extra effect.
        int index = filteredList.indexOf(null);
        if (index >= 0) {
            filteredList.remove(index);
            recyclerViewAdapter.notifyItemRemoved(index);
        }
    }

    void showNoDataLayout(boolean value) {

        if (value) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

}
