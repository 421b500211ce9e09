/*
 * Loads items from the server's current-affairs endpoint, keeps only those whose type is 1, and
 * shows them in a pull-to-refresh list whose rows can open a PDF link. onViewCreated wires the
 * views and starts the first load, and loadLayout runs again on every swipe. Each load checks
 * connectivity, sends the user id and token as headers, and fills the shared list from an
 * asynchronous callback. The noData view carries both the wait text and each error message, while
 * noInternet appears only when no active network is reported. Every outcome sets the visibility of
 * all three views so that exactly one is shown.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.communication.CaResponse;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BlogFragment extends Fragment implements BlogAdapter.OnViewPdfClickListener {

    private static final String TAG = "BlogFragment";
    private RecyclerView rcv;
    private TextView noInternet,noData;
    private LeadsViewModel leadsViewModel;
    private List<CaModel> eBookList;
    private BlogAdapter mAdapter;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated and loadLayout read it to get
     * resources and build the adapter, so they need an attached fragment.
     */
    private Context context;
    private Resources resources;
    private SwipeRefreshLayout eBookRefresh;
    private long downloadID;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The network callbacks read their strings from this cached field, not from the context.
        resources = context.getResources();
        leadsViewModel = ViewModelProviders.of(this).get(LeadsViewModel.class);

        rcv = view.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);

        noInternet = view.findViewById(R.id.dailyNoInternet);

        noData = view.findViewById(R.id.dailyNoData);

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh = view.findViewById(R.id.dailyRefresh);

        // The first load starts before mAdapter exists. This works because Retrofit on Android
        // delivers the callback on the main thread only after onViewCreated returns, and by then
        // the adapter is set.
        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);

        // When the device is online, loadLayout has already created the list, so this line keeps
        // that instance. The adapter must hold the same list the callback appends into, or fetched
        // rows would never reach it.
        if (eBookList == null) eBookList = new ArrayList<>();
        mAdapter = new BlogAdapter(context, eBookList,"Daily",getActivity());
        mAdapter.setOnViewPdfClickListener(this);



    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(context);
        // The offline path sends no request and shows only the no-internet message.
        if (isInternet()) {
            // The list is hidden and noData shows the wait text during the request, so rows from
            // an earlier load are not shown while the new data arrives.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // The callback appends into this list, which the adapter keeps, so a refresh empties
            // it rather than making a new one.
            if (eBookList == null) eBookList = new ArrayList<>(); else eBookList.clear();

            Map<String, String> headers = new HashMap<>();
            // The credentials are read from LoginManager on each load, so a changed login applies
            // from the next refresh.
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());

            RetrofitClient.getInstance().getApi()
                    .getCurrentAffairs(headers, "-1")
                    .enqueue(new Callback<CaResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<CaResponse> call, @NotNull Response<CaResponse> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    List<CaModel> list = response.body().getData();
                                    for(CaModel item: list) {
                                        // Only items whose type parses to 1 are kept. For example,
                                        // types "1", "3", "1" add two rows. A type that is not a
                                        // decimal integer makes parseInt throw
                                        // NumberFormatException.
                                        if (Integer.parseInt(item.getType()) == 1)
                                            eBookList.add(item);
                                    }
                                    // The adapter is attached only once data has arrived. Setting
                                    // the same adapter again on a refresh rebinds it to the
                                    // cleared and refilled list.
                                    rcv.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noData.setVisibility(View.GONE);
                                    noInternet.setVisibility(View.GONE);
                                    rcv.setVisibility(View.VISIBLE);
                                }else {
                                    noData.setText(resources.getString(R.string.no_data_available));
                                    noData.setVisibility(View.VISIBLE);
                                    noInternet.setVisibility(View.GONE);
                                    rcv.setVisibility(View.GONE);
                                }
                            } else {
                                noData.setText(resources.getString(R.string.no_response_from_server));
                                noData.setVisibility(View.VISIBLE);
                                noInternet.setVisibility(View.GONE);
                                rcv.setVisibility(View.GONE);
                            }
                            // The spinner stops on both response paths.
                            eBookRefresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(@NotNull Call<CaResponse> call,@NotNull  Throwable t) {
                            eBookRefresh.setRefreshing(false);
                            noData.setText(resources.getString(R.string.server_not_responding));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    });

        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    private Boolean isInternet() {
        // Returns true whenever an active network is reported, without asking whether it is
        // connected. requireNonNull throws NullPointerException if the fragment has no activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onViewClick(CaModel caModel) {
        Timber.e("onViewClick");
        // Passes the item's PDF link to a new WebViewFragment and hands it to FragmentHelper with
        // fragment_container and the web view's tag.
        FragmentHelper.AddFragment(getContext(),R.id.fragment_container, WebViewFragment.newInstance(caModel.getPdfLink()),WebViewFragment.TAG);

    }
}
