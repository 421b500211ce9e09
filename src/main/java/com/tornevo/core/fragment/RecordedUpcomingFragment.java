/*
 * Shows a course's recorded and upcoming classes in two lists. When the view is created, and on
 * each pull-to-refresh, fetchData checks connectivity. If online, it asks
 * RecordedUpcomingViewModel for the course's classes and passes this fragment as the listener; if
 * offline, it shows the no-internet message. Results come back through loadingData, setData and
 * noData, which switch visibility between the two recyclers, the title and the two message views.
 * updateVideoView passes view-count updates from the recorded-class adapter on to
 * VideoRecordViewModel.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.listener.RecordedUpcomingListener;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;
import java.util.Objects;

public class RecordedUpcomingFragment extends Fragment implements RecordedUpcomingListener, VideoRecordListener {

    private static final String TAG = "RUFragment";

    // definitions
    private String courseid;
    /**
     * Read from the arguments and handed unchanged to each PaidCourseRecordAdapter that setData
     * builds.
     */
    private String isPurchased;
    private TextView title;
    private TextView noData;
    private TextView noInternet;
    private RecyclerView recordedRecycler, upcomingRecycler;
    private SwipeRefreshLayout eBookRefresh;
    private Resources resources;
    private VideoRecordViewModel videoRecordViewModel;
    private RecordedUpcomingViewModel viewModel;
    private PaidCourseRecordAdapter recordAdapter;
    private MyCourseUpcomingAdapter upcomingAdapter;
    /**
     * Created once in onViewCreated and shared by every record adapter that setData creates.
     */
    private Dialog dialog;
    /**
     * Set to 11 by paginateData when it cuts a list longer than ten items.
     */
    private int recordedCount = 0;
    private int upcomingCount = 0;

    /**
     * Holds the host context only between onAttach and onDetach; onViewCreated reads resources
     * from it, so it must run while the fragment is attached.
     */
    private Context context;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
        // The fragment must be created with an arguments bundle; courseid picks the classes that
        // fetchData requests.
        this.courseid = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        // Scoped to this fragment, so it survives configuration changes but not removal of the
        // fragment.
        this.videoRecordViewModel = ViewModelProviders.of(this).get(VideoRecordViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached so the offline and no-data branches can load their message strings.
        resources = context.getResources();
        recordedRecycler = view.findViewById(R.id.recordedRecycler);
        upcomingRecycler = view.findViewById(R.id.upcomingRecycler);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        title = view.findViewById(R.id.title);
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        recordedRecycler.setHasFixedSize(true);
        upcomingRecycler.setHasFixedSize(true);
        dialog = new Dialog(getContext());
        viewModel = ViewModelProviders.of(this).get(RecordedUpcomingViewModel.class);
        recordedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Initial load; the same method also serves as the refresh listener below, so both paths
        // share the online and offline handling.
        fetchData();

        // ebook refresh
        eBookRefresh.setOnRefreshListener(this::fetchData);
    }

    private void fetchData() {
        // The offline branch ends the refresh spinner itself, because no view-model callback will
        // arrive to end it after a swipe.
        if (NetworkCheck.isConnect(getContext())) {
            viewModel.getRecordedUpcomingClasses(this, courseid);
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the adapter has items and the last fully visible position is the
     * final index. For example, with 5 items, position 4 gives true and position 3 gives false.
     * The layout manager must be a LinearLayoutManager or the cast fails.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        boolean isLastItem = false;
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                isLastItem = true;
            }
        }
        return isLastItem;
    }

    private void sendNextData() {

    }

    @Override
    public void setData(RecordedUpcomingDataModel itemList) {
        // Because && binds tighter than ||, this reads as null, or both lists empty; both getters
        // must return non-null lists.
        if (itemList == null || itemList.getUpcoming().isEmpty() && itemList.getRecorded().isEmpty()) {
            noData(true);
            return;
        }
        // Hides an empty list again after loadingData(false) or noData(false) has made both
        // recyclers visible.
        if(itemList.getRecorded().isEmpty()){
            recordedRecycler.setVisibility(View.GONE);
        }
        if(itemList.getUpcoming().isEmpty()){
            upcomingRecycler.setVisibility(View.GONE);
        }
        if(!itemList.getRecorded().isEmpty()) {
            // The fragment is passed as the VideoRecordListener, so view-count updates from this
            // adapter reach updateVideoView.
            recordAdapter = new PaidCourseRecordAdapter(getContext(), itemList.getRecorded(), dialog, isPurchased, this, null);
            recordedRecycler.setAdapter(recordAdapter);
        }
        if(!itemList.getUpcoming().isEmpty()) {
            // The title appears only when upcoming classes exist.
            title.setVisibility(View.VISIBLE);
            upcomingAdapter = new MyCourseUpcomingAdapter(getContext(), itemList.getUpcoming());
            upcomingRecycler.setAdapter(upcomingAdapter);
        }
    }

    /**
     * Lists longer than ten are cut to their first ten items, as a subList view backed by the
     * input, and recordedCount becomes 11. For example, 25 items give items 0 to 9, while a list
     * of exactly 10 comes back unchanged and leaves the count as it was.
     */
    private List<AllRecordModel> paginateData(List<AllRecordModel> model){
        List<AllRecordModel> list = model;
        if (list.size() > 10) {
            recordedCount = 11;
            list = model.subList(0, 10);
        }
        return list;
    }

    @Override
    public void loadingData(boolean isLoading) {
        // Keeps the swipe spinner in step with the loading state.
        eBookRefresh.setRefreshing(isLoading);
        if (isLoading) {
            // Uses the activity's resources, so this must only be called while the fragment is
            // attached.
            noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            // Shows both recyclers but leaves the title as it is; setData then hides whichever
            // list is empty.
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noData(boolean isNoData) {
        if (isNoData) {
            // Hides the title together with both lists, so only the no-data message stays on
            // screen.
            noData.setText(resources.getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateVideoView(String id, int totalViews) {
        videoRecordViewModel.updateVideoViews(id, totalViews);
    }
}
