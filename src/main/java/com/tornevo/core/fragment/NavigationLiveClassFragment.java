/*
 * Shows a paged list of live classes with pull-to-refresh and loading on scroll. The first page is
 * requested when the view is created; the listener method setLiveVideos replaces the adapter with
 * the list it receives and clears the isLoading flag. Scrolling to within three items of the end
 * asks the view model for more, using the size of its held list as the offset, and isLoading keeps
 * a second request from starting before results arrive. loadingData shows or hides a blocking
 * progress dialog, and setLayoutForNoConnection shows the offline view.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class NavigationLiveClassFragment extends Fragment implements NavigationLiveClassListener {
    private NavigationLiveClassFragment liveClassesFragment;
    private RecyclerView liveClassRecycler;
    private LinearLayout liveClassLayout;
    private RelativeLayout noLiveClassCourse;
    private LinearLayout noNetworkLayout;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private SwipeRefreshLayout liveClassSwipeRefresh;
    private LinearLayout layout;
    private TextView title;
    /**
     * Counts items received since the last refresh; the next-page request does not read it and
     * takes its offset from the view model instead.
     */
    private int startIndex = 0;
    /**
     * Guards addData against overlapping page requests; set on refresh and on each scroll request,
     * cleared when results arrive.
     */
    private boolean isLoading = false;
    private NavigationLiveClassAdapter liveClassAdapter;
    private ProgressDialog progressDialog;
    public NavigationLiveClassFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        layout = view.findViewById(R.id.layout);
        liveClassRecycler = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        title = view.findViewById(R.id.title);
        noLiveClassCourse = view.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        liveClassesViewModel = ViewModelProviders.of(this).get(NavigationLiveClassViewModel.class);

        // heading is empty, so isNullOrEmpty holds and the title view is hidden.
        String heading = "";
        if(AppUtil.isNullOrEmpty(heading)){
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(heading);
        }

        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        liveClassSwipeRefresh.setOnRefreshListener(() -> {
            // A refresh restarts the count at 0 and sets isLoading, so scroll-triggered loads wait
            // until the fresh page arrives.
            startIndex = 0;
            isLoading = true;
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, 0);
        });

        liveClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll event near the end; the isLoading check in addData lets
                // only one request through at a time.
                if (isLastItem(recyclerView)) {
                    addData();
                }
            }

        });
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveVideos) {
        Timber.e("setLiveVideos : "+liveVideos.size());
        // isLoading is cleared before the activity check, so a result arriving after detach still
        // lets later loads start.
        isLoading = false;

        if(getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        liveClassSwipeRefresh.setRefreshing(false);
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);

            // Each call builds a new adapter from liveVideos alone, so the shown rows are the ones
            // this call received.
            liveClassAdapter = new NavigationLiveClassAdapter(liveVideos, getActivity(), false);
            startIndex += liveVideos.size();
            liveClassRecycler.setAdapter(liveClassAdapter);
            liveClassAdapter.notifyDataSetChanged();
        } else {
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void setLayoutForNoConnection() {
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean isLoading) {
        Timber.e("loadingData : "+isLoading);
        // Each true call creates and shows a new non-cancelable dialog; only the latest is kept in
        // progressDialog for a later false call to dismiss.
        if(isLoading){
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if(progressDialog != null)progressDialog.dismiss();
        }
    }

    private void addData() {
        if (!isLoading) {
            isLoading = true;
            // The offset is the number of items the view model holds; with 20 held, the request
            // starts at 20.
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, liveClassesViewModel.getLiveClassesList().size());
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when the last fully visible position is at or past the third from last; for example
     * with 20 items, position 17 or later.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        if(recyclerView.getAdapter().getItemCount() == 0) return false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        return position != -1 && position >= recyclerView.getAdapter().getItemCount() - 3;
    }
}
