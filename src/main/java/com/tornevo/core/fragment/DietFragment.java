/*
 * Lists the course's diet PDFs in a RecyclerView and opens a tapped one in PdfViewerActivity.
 * onViewCreated reads "courseid" from the arguments and calls loadLayout, and pull-to-refresh
 * calls loadLayout again. loadLayout either shows a no-internet message or sends a Retrofit
 * request with the user id and token as headers. When the request finishes, it shows either the
 * list or a text message for no data, no response or server failure. The context kept from
 * onAttach supplies both the resources and the adapter.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.DietAdapter;
import com.tornevo.core.communication.AllRecordResponse;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DietFragment extends Fragment implements DietAdapter.OnViewPdfClickListener {

    private static final String TAG = "DietFragment";

    /**
     * Set in onAttach and cleared in onDetach. onViewCreated and the response callback both read
     * it, so they expect the fragment to be attached.
     */
    private Context context;
    private LeadsViewModel leadsViewModel;
    private RecyclerView rcv;
    private Resources resources;
    private DietAdapter mAdapter;
    private TextView noInternet, noData;
    private Bundle args;
    private String courseId;
    private SwipeRefreshLayout eBookRefresh;
    private long downloadID;
    private List<AllRecordModel> eBookList;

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
        return inflater.inflate(R.layout.fragment_diet,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resources = context.getResources();
        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);

        rcv = view.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.dailyNoInternet);
        noData = view.findViewById(R.id.dailyNoData);

        try {
            args = getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The arguments must carry "courseid", and its value is sent under the same key in the
        // request.
        courseId = args.getString("courseid");
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh = view.findViewById(R.id.dailyRefresh);
        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);

    }

    private void loadLayout() {

        LoginManager loginManager = LoginManager.getInstance();

        if (isInternet()) {
            // While the request runs, the list is hidden and the no-data text shows a please-wait
            // message. Each outcome below sets the three views again.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            // Starts empty on every load, and a successful response replaces it.
            eBookList = new ArrayList<>();


            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());

            Map<String, String> map = new HashMap<>();
            // The offset is always 0, so each load or refresh requests the first page, and this
            // fragment asks for no later page.
            map.put("start", "0");
            map.put("courseid",courseId);
            RetrofitClient.getInstance().getApi().getClassPDF(headers, map).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful answer with null data counts as no data. An empty list
                        // still goes to the adapter, which leaves the list visible but empty.
                        if (response.body().getData() != null) {
                            eBookList=response.body().getData();
                            mAdapter = new DietAdapter(context, eBookList,getActivity());
                            // Row taps that ask to view a PDF come back to onViewClick.
                            mAdapter.setOnViewPdfClickListener(DietFragment.this::onViewClick);
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);

                        } else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached when the HTTP status is not successful.
                        noData.setText(resources.getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                    // Retrofit calls this on network errors or when the response cannot be
                    // processed, and it shows the server-not-responding text.
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a network, no request is sent and only the no-internet text is shown.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    private Boolean isInternet() {
        FragmentActivity activity = getActivity();
        // Only checks that some active network exists, not whether the server can be reached.
        // requireNonNull throws if the fragment has no activity.
        ConnectivityManager cm = (ConnectivityManager) Objects.requireNonNull(activity).getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onViewClick(AllRecordModel model) {
        Intent intent = new Intent (requireActivity(), PdfViewerActivity.class);
        // The link and title go into the "url" and "title" extras.
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }
}
