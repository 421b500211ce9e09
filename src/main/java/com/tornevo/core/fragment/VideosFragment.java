/*
 * Lists the recorded videos of one course in a swipe-to-refresh RecyclerView: the views are bound,
 * loaded once, and reloaded on each pull. The host Context is kept from onAttach until onDetach
 * and used to build a Dialog and each adapter, so both depend on the fragment being attached.
 * loadLayout sends the course id with user id and token headers through getClassVideos and, from
 * the result, shows the list, the empty-state layout or the no-network layout. The arguments
 * bundle is expected to carry "courseid" and "isPurchased".
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.tornevo.core.adapter.FitAppPaidCourseRecordAdapter;
import com.tornevo.core.communication.AllRecordResponse;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosFragment extends Fragment{

    private static final String TAG = "VideosFragment";
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private Context context;
    private RecyclerView rcv;
    private List<AllRecordModel> eBookList;
    private FitAppPaidCourseRecordAdapter youtubeLiveAdapter;
    private SwipeRefreshLayout eBookRefresh;
    private LinearLayout noInternet;
    private RelativeLayout noDataLayout;
    /**
     * Created once per view in onViewCreated and handed to every adapter built by loadLayout.
     */
    private Dialog dialog;
    private String courseid;
    private String isPurchased;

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if no arguments bundle was set; a missing key leaves the field null, and the null
        // course id is then sent in the request map.
        this.courseid = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.videos_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.noDataLayout = view.findViewById(R.id.no_data_layout);
        this.rcv = view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        // onAttach always runs before onViewCreated in the fragment lifecycle, so context is
        // non-null here.
        this.dialog = new Dialog(this.context);
        this.noInternet = view.findViewById(R.id.no_network_layout);
        this.rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.eBookRefresh = view.findViewById(R.id.ebookRefresh);

        loadLayout();
        this.eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });

    }

    private void loadLayout(){
        // Uses the shared LoginManager instance for the header values.
        final LoginManager loginManager = LoginManager.getInstance();

        if (NetworkCheck.isConnect(getContext())) {

            // The spinner is switched on and the list hidden first; each path through the callback
            // except the early return below switches the spinner off.
            this.eBookRefresh.setRefreshing(true);
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization",loginManager.gettoken());
            Map<String, String> map = new HashMap<>();
            map.put("start","-1");
            map.put("courseid", this.courseid);
            // Logs the request map, course id included, at error level on each load.
            Log.e(TAG, "loadLayout: "+map );
            RetrofitClient.getInstance().getApi().getClassVideos(headers,map).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                    if (response.isSuccessful()) {
                        // If the fragment has lost its activity before the response arrives, it
                        // stops before touching views or the cleared context; this return also
                        // skips the spinner reset at the end.
                        if (getActivity() == null) return;
                        Log.e(TAG, "Size : "+response.body().getData().size());
                        if (response.body().getData().size() > 0) {
                            eBookList  = response.body().getData();
                            // The adapter gets the attached context and the dialog created in
                            // onViewCreated; a new one replaces the old on every non-empty load.
                            youtubeLiveAdapter = new FitAppPaidCourseRecordAdapter(context, eBookList, dialog);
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
                        // A non-2xx HTTP status is shown as the empty-state layout, not as the
                        // no-network layout.
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    // Reached after both the non-empty and the empty or non-2xx branches, so the
                    // spinner stops on each completed response.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                    // Logs the request URL and the error message before switching to the
                    // no-network layout.
                    Log.e(TAG, "onFailure: "+call.request().url()+  "\n"+t.getMessage() );
                    eBookRefresh.setRefreshing(false);
                    noInternet.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });

        } else {
            // Offline: no request is sent, and the spinner is cleared because a pull gesture turns
            // it on before onRefresh runs.
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
