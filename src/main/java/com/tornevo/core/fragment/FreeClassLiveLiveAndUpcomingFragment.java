/*
 * Lists free live and upcoming classes for one exam and opens a chosen class in ExoLiveActivity.
 * onViewCreated finds the views and both view models. loadLayout then asks YoutubeClassViewModel
 * for the classes, with this fragment as listener, or shows a no-internet message when offline.
 * setData receives the results and switches between the list and the empty state through noData.
 * fetchVimeoUrls hands a class to VimeoVideoViewModel, and setVideoLinks turns its reply into an
 * Intent for the player.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.FreeClassLiveAndUpcomingAdapter;
import com.tornevo.core.listener.FreeClassLiveListener;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.core.viewmodel.YoutubeClassViewModel;

import java.util.List;

import timber.log.Timber;

public class FreeClassLiveLiveAndUpcomingFragment extends CustomFragment implements FreeClassLiveListener, VimeoFreeLiveListener {

    private static final String TAG = "YoutubeLiveAndUpcoming";
    private RecyclerView recycler;

    private Context context;
    private Activity activity;
    /**
     * Read from the "examid" argument and sent with every list request.
     */
    private String examId;
    private RelativeLayout noDataLayout;
    private TextView noInternet, noData;
    private Resources resources;

    private SwipeRefreshLayout eBookRefresh;
    private YoutubeClassViewModel viewModel;

    private VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Handed to each new adapter so it can call back into this fragment.
     */
    private FreeClassLiveLiveAndUpcomingFragment freeClassLiveAndUpcomingFragment;
    private FreeClassLiveAndUpcomingAdapter adapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for resources and for starting the player; it is cleared on detach,
        // so a callback arriving late must check it for null.
        this.context=context;

    }

    @Override
    public void onDetach() {
        context=null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with a Bundle holding "examid".
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtubeliveandupcominglayout, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This view model is scoped to the activity and shared with that activity's other
        // fragments. The list view model below is scoped to this fragment only.
        vimeoVideoViewModel=ViewModelProviders.of(getActivity()).get(VimeoVideoViewModel.class);
        freeClassLiveAndUpcomingFragment=this;
        activity=getActivity();
        resources = context.getResources();
        recycler = view.findViewById(R.id.eBook_rcv);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        viewModel = ViewModelProviders.of(this).get(YoutubeClassViewModel.class);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.swipeRefresher);

        loadLayout();
        // A pull repeats the same network check and request as the first load.
        eBookRefresh.setOnRefreshListener(() -> loadLayout());

    }

    private void loadLayout() {
        // When online, the spinner shows until setData arrives. When offline, the spinner stops
        // and the no-internet text replaces the list.
        if(NetworkCheck.isConnect(getContext())) {
            eBookRefresh.setRefreshing(true);
            viewModel.getLiveAndUpcomingVideos(examId, this);
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(List<FreeClassModel> modelList) {
        eBookRefresh.setRefreshing(false);
        // An empty list shows the no-data state. Otherwise a new adapter replaces the old one, so
        // each load shows the full list afresh.
        if (modelList.isEmpty()) {
            noData(true);
        } else {
            noData(false);
            adapter=new FreeClassLiveAndUpcomingAdapter(activity, modelList, freeClassLiveAndUpcomingFragment);
            recycler.setAdapter(adapter);
        }

    }

    @Override
    public void noData(boolean noData) {
        if (noData) {
            Timber.e("noData: ");
            // Qualified with the outer class because the boolean parameter noData hides the
            // TextView field of the same name.
            FreeClassLiveLiveAndUpcomingFragment.this.noData.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else {
            FreeClassLiveLiveAndUpcomingFragment.this.noData.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void fetchVimeoUrls(FreeClassModel model) {
        // With this fragment as the listener, the reply comes back through setVideoLinks.
        vimeoVideoViewModel.fetchVideoLinks(this,model);
    }

    @Override
    public void setVideoLinks(FreeClassModel model, Request request) {
        // The reply can come after onDetach has cleared context; the player is then not started.
        if (context == null) {
            return;
        }
        Intent intent=new Intent(context, ExoLiveActivity.class);
        // The stream URL is read through a chain of getters, so every object along that chain must
        // be present in the reply.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("isPremiere",model.getIsPremiere());
        intent.putExtra("chatID",model.getId());
        intent.putExtra("image",model.getThumbnail());
        intent.putExtra("chat_status", "-1");
        intent.putExtra("live_quiz_id", "-1");
        context.startActivity(intent);
    }
}
