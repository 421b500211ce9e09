/*
 * Shows a swipe-to-refresh list of upcoming items for one course, whose id arrives in the fragment
 * arguments under "courseid". onViewCreated binds the views and calls loadLayout once, and each
 * pull-to-refresh calls it again. loadLayout checks connectivity, sends the course id with user id
 * and token headers, and in the Retrofit callback builds a fresh adapter from the returned list.
 * Each load ends by showing one of the list, the empty-state layout held in noDataLayout, or the
 * no-network layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.communication.LiveMyCourseResponse;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingSectionOnlineCourseFragment extends Fragment{
    
    private RecyclerView rcv;
    private List<LiveMyCourseModel> eBookList;
    private MyCourseUpcomingAdapter youtubeLiveAdapter;
    private SwipeRefreshLayout eBookRefresh;
    private LinearLayout noInternet;
    private RelativeLayout noDataLayout;
    /**
     * Read once in onCreateView and sent as the "courseid" field of every request made by
     * loadLayout.
     */
    private String courseid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The creator must set an arguments bundle, or getArguments() returns null and this line
        // throws; a bundle without the key leaves courseid null.
        this.courseid = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.noDataLayout = view.findViewById(R.id.no_data_layout);
        this.rcv = view.findViewById(R.id.eBook_rcv);
        // The RecyclerView's own size does not depend on its adapter contents, so it can skip
        // relaying itself out when items change.
        this.rcv.setHasFixedSize(true);

        this.noInternet = view.findViewById(R.id.no_network_layout);
        this.noDataLayout = view.findViewById(R.id.no_data);
        this.rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.eBookRefresh = view.findViewById(R.id.ebookRefresh);

        // The first load runs as soon as the views are bound; the refresh listener below repeats
        // the same load on each pull.
        loadLayout();
        this.eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });

    }

    private void loadLayout(){
        // Supplies the values for the User-ID and Authorization headers sent with the request.
        final LoginManager loginManager = new LoginManager(getContext());
        if (NetworkCheck.isConnect(getContext())) {
            
            // The spinner is switched on and the list hidden before the request; every branch of
            // the callback below switches the spinner off again.
            this.eBookRefresh.setRefreshing(true);
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization",loginManager.gettoken());
            Map<String, String> map = new HashMap<>();
            // start is sent as the constant "-1" with every request, next to the course id.
            map.put("start","-1");
            map.put("courseid", courseid);
            // enqueue runs the call asynchronously and Retrofit on Android delivers onResponse and
            // onFailure on the main thread, so both callbacks may change views directly.
            RetrofitClient.getInstance().getApi().getUpcomingMyCourse(headers,map).enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                    // isSuccessful is true only for HTTP status 200 to 299; any other status lands
                    // in the empty-state branch below, not in onFailure.
                    if (response.isSuccessful()) {
                        Log.e("TAG", "Size : "+response.body().getData().size());
                        if (response.body().getData().size() > 0) {
                            // Every non-empty load replaces the list reference and installs a new
                            // adapter rather than updating the previous one.
                            eBookList  = response.body().getData();
                            youtubeLiveAdapter = new MyCourseUpcomingAdapter(getActivity(), eBookList);
                            rcv.setAdapter(youtubeLiveAdapter);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            noInternet.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                           // A list of size 0 shows the empty-state layout instead of the list.
                           noDataLayout.setVisibility(View.VISIBLE);
                           noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    eBookRefresh.setRefreshing(false);
                }

                // onFailure is reached when no usable HTTP response arrives, such as a network
                // error, and shows the same layout as the offline case.
                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noInternet.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });

        } else {
            // Offline means no request is sent; the spinner is still cleared because a pull
            // gesture turns it on before onRefresh runs.
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
