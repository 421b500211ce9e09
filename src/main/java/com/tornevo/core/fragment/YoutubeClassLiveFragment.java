/*
 * Fetches the class entries for the exam id passed in the arguments and shows them in a vertical
 * list, with swipe-to-refresh and text states for waiting, no data, server errors and no
 * connection. onAttach stores the context, onViewCreated caches its Resources and binds the views,
 * and onDetach clears the context again. Every load runs through loadLayout, which checks
 * connectivity, shows the waiting state and queues an asynchronous request whose callback decides
 * which views stay visible.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.communication.YoutubeClassResponse;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassLiveFragment extends Fragment {

    private RelativeLayout noDataLayout;
    private List<FreeClassModel> eBookList;
    private RecyclerView rcv;
    private TextView noInternet,noData;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and loadLayout read it.
     */
    private Context context;
    private SwipeRefreshLayout eBookRefresh;
    private String examId;
    /**
     * Cached in onViewCreated; the request callbacks read strings through this field, not through
     * context, which onDetach sets to null.
     */
    private Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must hold examid; its value is sent unchanged as the examid
        // parameter of every load.
        this.examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtubelivefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.resources = this.context.getResources();
        this.noDataLayout = v.findViewById(R.id.no_data_layout);
        rcv = v.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = v.findViewById(R.id.ebookNoInternet);
        noData = v.findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = v.findViewById(R.id.ebookRefresh);
        // The first load runs as soon as the views are bound; each later pull calls the same
        // method, sending a fresh request with the same parameters.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(this.context);
        if (NetworkCheck.isConnect(this.context)) {
            // Waiting state: the spinner is on, the list and offline text are hidden, and the
            // no-data text is reused for the please-wait message until the callback replaces it.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            // User id and token are read from LoginManager on each load, not cached in the
            // fragment.
            Map<String,String> header = new HashMap<>();
            header.put("User-ID", loginManager.getuserid());
            header.put("Authorization", loginManager.gettoken());
            Map<String,String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", "1");
            params.put("examid", examId);
            RetrofitClient.getInstance().getApi().getYoutubeClass(header, params).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // Only a non-null, non-empty list is shown; a null list and an empty one
                        // both fall to the no-data branch, so data of size 0 shows no data
                        // available with the list hidden.
                        if(response.body().getData()!=null && response.body().getData().size()>0){
                            eBookList = response.body().getData();
                            // Each successful load builds a new adapter, replacing the previous
                            // one, with 1 as its second argument.
                            youtubeLiveAdapter = new YoutubeLiveAdapter(getActivity(), 1, eBookList);
                            rcv.setAdapter(youtubeLiveAdapter);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        }else{
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // Joins the server message and the error body's string form with no
                        // separator.
                        noData.setText(String.format("%s%s",resources.getString(R.string.no_response_from_server),response.errorBody()));
                        noData.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    // Runs after all three outcomes above, so the spinner stops for data, no data
                    // and error status alike.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    // The toast is skipped when the fragment has no context; its text is Error, a
                    // space and the throwable's string form.
                    if (getContext() != null) Toast.makeText(getContext(), String.format("%s %s","Error",t), Toast.LENGTH_SHORT).show();
                    noData.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: nothing is sent, and only the no-internet text stays visible, with the
            // no-data wrapper hidden too.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

}
