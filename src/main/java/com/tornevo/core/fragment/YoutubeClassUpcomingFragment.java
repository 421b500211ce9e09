/*
 * Shows a swipe-to-refresh list of class entries for one exam, fetched from the server with
 * getYoutubeClass. onCreateView reads the exam id from the fragment arguments, and onViewCreated
 * binds the views and calls loadLayout, which runs again on every pull-down. loadLayout checks
 * connectivity, shows a waiting state and sends one request. Its callback then shows either the
 * list or a message, depending on the outcome. The attach context, the Resources taken from it and
 * the view fields are shared across these steps, so loadLayout needs onViewCreated to have run
 * first.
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

import androidx.annotation.NonNull;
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

public class YoutubeClassUpcomingFragment extends Fragment {
    private YoutubeLiveAdapter youtubeLiveAdapter;
    /**
     * Holds the list from the last non-empty response; each successful load replaces it rather
     * than adding to it.
     */
    private List<FreeClassModel> eBookList;
    private RelativeLayout noDataLayout;
    private SwipeRefreshLayout eBookRefresh;
    private RecyclerView rcv;
    private TextView noInternet, noData;
    private String examId;
    /**
     * Set in onAttach and cleared in onDetach; loadLayout reads it for LoginManager and
     * NetworkCheck.
     */
    private Context context;
    private Resources resources;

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
        // Requires arguments carrying an "examid" string; if the fragment was created without a
        // Bundle, getArguments() returns null and this line throws.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken once here; the network callbacks use it for all their message strings.
        resources = context.getResources();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // The first load runs as soon as the views exist, and the listener below repeats it on
        // each pull-down.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(context);
        // A request is sent only when NetworkCheck reports a connection; otherwise the else branch
        // shows the no-internet text at once.
        if (NetworkCheck.isConnect(context)) {
            // Shows the spinner and a wait message in the no-data area and hides the list, so old
            // rows are not visible during the reload.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);
            // Both headers are read fresh from LoginManager on each load.
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());
            Map<String, String> params = new HashMap<>();
            // The parameters are sent as fixed strings; the same 2 is also passed to
            // YoutubeLiveAdapter below.
            params.put("start", "-1");
            params.put("type", "2");
            params.put("examid", examId);
            // Retrofit runs the call off the main thread and delivers onResponse or onFailure on
            // the main thread, so the callbacks can change views directly.
            RetrofitClient.getInstance().getApi().getYoutubeClass(headers, params).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeClassResponse> call, @NonNull Response<YoutubeClassResponse> response) {
                    // isSuccessful is true only for HTTP 2xx codes; any other code goes to the
                    // else branch and shows the no-response message.
                    if (response.isSuccessful()) {
                        // Null data and an empty list are handled alike: data = [] has size 0 and
                        // shows the no-data-available text, while a list of three items shows
                        // three rows.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            eBookList = response.body().getData();
                            // A new adapter is built on every successful load and replaces the
                            // previous one on the RecyclerView.
                            youtubeLiveAdapter = new YoutubeLiveAdapter(getActivity(), 2, eBookList);
                            rcv.setAdapter(youtubeLiveAdapter);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        }else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        noData.setText(resources.getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    // Runs after all three response outcomes, so the spinner stops in each case.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeClassResponse> call, @NonNull Throwable t) {
                    // onFailure is reached when there is no usable HTTP response at all, such as a
                    // connection error or an error while reading the body.
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline case: the no-internet text replaces both the list and the no-data area, and
            // no request is made.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
