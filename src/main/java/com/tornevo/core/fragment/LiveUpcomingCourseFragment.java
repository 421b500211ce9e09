/*
 * Shows a course's live and upcoming classes by firing two independent requests with the same
 * parameters, one ListCallback per list. Each callback decides its own list's visibility and
 * writes its side's flag, liveEmpty or upcomingEmpty. The no-item layout shows only when both
 * flags are true, whichever response comes last. With no network no request is made and only the
 * no-network layout is shown. A tapped Vimeo class comes back through fetchVimeoUrls, which
 * resolves its stream before starting ExoLiveActivity.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.MyCourseLiveAdapter;
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.communication.LiveMyCourseResponse;
import com.tornevo.core.databinding.FragmentLiveUpcomingCourseBinding;
import com.tornevo.core.listener.VimeoLiveListener;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The live tab of a course (arguments courseid, isPurchased): its live classes
 * (get/live_course_class_by_courseidv2) over its upcoming ones
 * (get/upcomingcourse_class_by_courseidv2); each heading shows only over a non-empty list.
 */
public class LiveUpcomingCourseFragment extends Fragment implements VimeoLiveListener {
    private FragmentLiveUpcomingCourseBinding binding;
    /**
     * Read from the arguments as strings. courseid goes into both requests, and isPurchased is
     * only passed through to the live adapter.
     */
    private String courseid, isPurchased;
    /**
     * Written only by ListCallback.show. Each callback's constructor sets its own flag to true
     * before its request is answered.
     */
    private boolean liveEmpty, upcomingEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveUpcomingCourseBinding.inflate(inflater, container, false);
        // The fragment must be created with arguments; getArguments() is dereferenced here without
        // a check.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists use a vertical layout.
        binding.liveRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.noItem.setText(getResources().getString(R.string.no_data_available));
        // Offline, this returns before either request, so headings, lists and the no-item layout
        // keep their layout defaults.
        if (!NetworkCheck.isConnect(getContext())) {
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noNetworkLayout.setVisibility(View.GONE);
        Map<String, String> live = new HashMap<>();
        // Both requests send the same start and courseid values and differ only in the endpoint
        // and the callback.
        live.put("start", "-1");
        live.put("courseid", courseid);
        RetrofitClient.getInstance().getApi().getLiveMyCourses(AppUtil.getHeadersWithAuth(), live)
                .enqueue(new ListCallback(binding.liveHeading, binding.liveRecycler, true));
        Map<String, String> upcoming = new HashMap<>();
        upcoming.put("start", "-1");
        upcoming.put("courseid", courseid);
        RetrofitClient.getInstance().getApi().getUpcomingMyCourse(AppUtil.getHeadersWithAuth(), upcoming)
                .enqueue(new ListCallback(binding.upcomingHeading, binding.upcomingRecycler, false));
    }

    /** Fills one of the two lists; the no-item view shows once both are known to be empty. */
    private class ListCallback implements Callback<LiveMyCourseResponse> {
        private final TextView heading;
        private final RecyclerView list;
        private final boolean isLive;

        ListCallback(TextView heading, RecyclerView list, boolean isLive) {
            this.heading = heading;
            this.list = list;
            this.isLive = isLive;
            // Traced over both constructors: after the live one, liveEmpty is true and
            // upcomingEmpty is still false, so no-item stays hidden. After the upcoming one both
            // are true, so no-item shows until a response finds data.
            show(false);
        }

        @Override
        public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
            // Getting no activity counts as not found, because both adapters need it. So do a
            // missing body, null data and an empty list.
            boolean found = getActivity() != null && response.body() != null && response.body().getData() != null
                    && !response.body().getData().isEmpty();
            if (found) {
                // Only the live adapter gets a Dialog, isPurchased and this fragment as its
                // VimeoLiveListener; the upcoming adapter gets just the activity and the data.
                list.setAdapter(isLive
                        ? new MyCourseLiveAdapter(getActivity(), response.body().getData(), new Dialog(getActivity()), isPurchased, LiveUpcomingCourseFragment.this)
                        : new MyCourseUpcomingAdapter(getActivity(), response.body().getData()));
            }
            // Called in both branches, so an empty answer still updates this side's flag and the
            // shared no-item layout.
            show(found);
        }

        @Override
        public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
            Timber.e(t);
            // A failure counts as empty for this side, exactly like an empty list.
            show(false);
        }

        private void show(boolean found) {
            heading.setVisibility(found ? View.VISIBLE : View.GONE);
            list.setVisibility(found ? View.VISIBLE : View.GONE);
            // For example, live returns two classes and upcoming fails: liveEmpty is false and
            // upcomingEmpty is true, so no-item stays hidden. Only two empty sides show it.
            if (isLive) liveEmpty = !found; else upcomingEmpty = !found;
            binding.noItemLayout.setVisibility(liveEmpty && upcomingEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /** A Vimeo class plays its HLS stream in the live player. */
    @Override
    public void fetchVimeoUrls(LiveMyCourseModel model) {
        // The view model is scoped to this fragment. The lambda receives the resolved video and
        // passes on its HLS URL from the getAkfireInterconnectQuic CDN entry, along with the
        // model's title, recording schedule as chatID, thumbnail and chat status.
        ViewModelProviders.of(this).get(VimeoVideoViewModel.class).fetchVideoLinks(model, request -> startActivity(new Intent(getActivity(), ExoLiveActivity.class)
                .putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl())
                .putExtra("title", model.getTitle())
                .putExtra("chatID", model.getRecordingSchedule())
                .putExtra("image", model.getThumbnail())
                .putExtra("chat_status", model.getChatStatus())));
    }
}
