/*
 * Lists the live sessions of one course, named by the courseid argument, and reloads them from the
 * server on every resume and on pull-to-refresh. loadLayout checks connectivity, sends an
 * asynchronous Retrofit request with the user's id and token as headers, and lets the callback
 * pick one of three layouts: the list, the no-data layout or the no-network layout. After each
 * load exactly one of these is visible, and the refresh spinner is stopped on every outcome.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.tornevo.core.adapter.MyCourseLiveAdapter;
import com.tornevo.core.communication.LiveMyCourseResponse;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveMyCourseFragment extends Fragment {
    private static final String TAG = "LiveMyCourseFragment";
    private RecyclerView rcv;
    private List<LiveMyCourseModel> eBookList;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated uses it to create the dialog.
     */
    private Context context;
    private LinearLayout noInternet;
    private MyCourseLiveAdapter youtubeLiveAdapter;
    private RelativeLayout noDataLayout;
    /**
     * Created once per view and handed to every adapter built for that view.
     */
    private Dialog dialog;
    private SwipeRefreshLayout eBookRefresh;
    /**
     * Both values come from the fragment arguments as strings; isPurchased is passed to the
     * adapter unchanged.
     */
    private String courseid,isPurchased;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set when the fragment is created; without them getArguments() returns
        // null and this line throws.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.livemycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        dialog = new Dialog(context);
        rcv.setHasFixedSize(true);
        noInternet = (LinearLayout) view.findViewById(R.id.no_network_layout);
        noDataLayout = view.findViewById(R.id.no_data);

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // Pull-to-refresh runs the same load as onResume.
        eBookRefresh.setOnRefreshListener(() -> loadLayout());
    }

    @Override
    public void onResume() {
        super.onResume();
            // Loading on each resume means that returning from another screen fetches the list
            // again.
            loadLayout();
    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(getContext());
        if (NetworkCheck.isConnect(getContext())) {
            // While the request is in flight the list is hidden and the spinner shows; the
            // callback decides the final layout.
            eBookRefresh.setRefreshing(true);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);

            // Credentials are read through a new LoginManager on every load, so the current user
            // id and token are used each time.
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());

            Map<String, String> param = new HashMap<String, String>();
            param.put("start", "-1");
            param.put("courseid", courseid);

            // Retrofit runs the request in the background and delivers onResponse or onFailure on
            // Android's main thread, so the callbacks touch views directly.
            RetrofitClient.getInstance().getApi().getLiveMyCourses(headers, param)
                    .enqueue(new Callback<LiveMyCourseResponse>() {
                        @Override
                        public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                            // A non-successful HTTP status is shown the same way as an empty
                            // result, not as a network error.
                            if (response.isSuccessful()) {

                                Timber.e("Size : "+response.body().getData().size());

                                // Each non-empty result gets a new adapter over the returned list
                                // instead of updating the old one.
                                if (response.body().getData().size() > 0) {
                                    eBookList = response.body().getData();
                                    youtubeLiveAdapter = new MyCourseLiveAdapter(getActivity(), eBookList,dialog,isPurchased);
                                    rcv.setAdapter(youtubeLiveAdapter);
                                    youtubeLiveAdapter.notifyDataSetChanged();
                                    noInternet.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.GONE);
                                    rcv.setVisibility(View.VISIBLE);
                                } else {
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

                        @Override
                        public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                            eBookRefresh.setRefreshing(false);
                            noInternet.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    });

        } else {
            // Offline is detected before any request is made, so no callback will run and the
            // spinner is stopped here.
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    private List<LiveMyCourseModel> filterData(List<LiveMyCourseModel> eBookList) {
        List<LiveMyCourseModel> filteredData = new ArrayList<>();
        for (LiveMyCourseModel data : eBookList){
            if (!data.getAppStatus().equals("0")){
                filteredData.add(data);
            }
        }
        return filteredData;
    }
}
