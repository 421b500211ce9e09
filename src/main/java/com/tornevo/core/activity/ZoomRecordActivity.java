/*
 * Loads the user's Zoom classes once, when the screen is created, and fills three sections from a
 * single reply: live, upcoming and recorded. The request runs asynchronously through the shared
 * Retrofit client with the auth headers. Its callback shows the no-network view when there is no
 * body or the call fails. Otherwise it passes each list to show, which hides an empty section and
 * attaches a new adapter to a filled one. Upcoming classes get their own adapter; live and
 * recorded classes share one.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ZoomRecordAdapter;
import com.tornevo.core.adapter.ZoomUpcomingAdapter;
import com.tornevo.core.databinding.ActivityZoomRecordBinding;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Zoom classes screen (get/zoomclasses), opened from the home screen's tile: live and recorded
 * classes open their Zoom link, upcoming ones show their time; a section without classes is hidden.
 */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordListener {
    /**
     * Assigned in onCreate before the request is enqueued, so both callbacks can always use it.
     */
    private ActivityZoomRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZoomRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The callback runs after onCreate has returned, so the three sections keep their layout
        // state until the reply arrives.
        RetrofitClient.getInstance().getApi().getZoomRecord(AppUtil.getHeadersWithAuth(), 0).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                ZoomResponseModel body = response.body();
                // A response without a body, such as an error status, shows the no-network view;
                // the null lists passed below then hide all three sections.
                binding.noNetwork.getRoot().setVisibility(body == null ? View.VISIBLE : View.GONE);
                show(binding.liveHeading, binding.liveList, body == null ? null : body.getLive(), false);
                show(binding.upcomingHeading, binding.upcomingList, body == null ? null : body.getUpcoming(), true);
                show(binding.recordHeading, binding.recordList, body == null ? null : body.getRecord(), false);
            }

            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                Timber.e(t);
                // On failure only the no-network view changes; the sections are not touched.
                binding.noNetwork.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Heading and list are shown or hidden together, and a null list counts as empty. Each call on
     * a filled list sets a fresh LinearLayoutManager and adapter, replacing any earlier ones. This
     * activity, which implements ZoomRecordListener, is handed to both adapter types.
     */
    private void show(TextView heading, RecyclerView list, List<ZoomRecordModel> classes, boolean upcoming) {
        boolean empty = classes == null || classes.isEmpty();
        heading.setVisibility(empty ? View.GONE : View.VISIBLE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(upcoming ? new ZoomUpcomingAdapter(this, classes) : new ZoomRecordAdapter(this, classes));
        }
    }
}
