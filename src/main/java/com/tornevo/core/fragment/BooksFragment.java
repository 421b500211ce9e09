/*
 * Fetches study materials from the server and shows them in a pull-to-refresh list, with a
 * separate empty-state layout for an empty result. onViewCreated looks up the views and starts the
 * first load, and loadLayout runs again on each swipe. Each load checks the network through
 * AppUtil, sends the user id and token as headers along with fixed start and type parameters, and
 * handles the reply in an asynchronous callback. Each successful load replaces the list and builds
 * a new adapter around it. The noData view carries the wait text and each error message;
 * noInternet appears only on the offline path.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.BooksAdapter;
import com.tornevo.core.communication.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BooksFragment extends Fragment  {

    private RecyclerView rcv;
    private TextView noInternet, noData;
    private List<StudyModel> eBookList;
    private BooksAdapter mAdapter;
    private SwipeRefreshLayout eBookRefresh;

    /**
     * Shown only when a successful response carries an empty list.
     */
    private LinearLayout noContentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);

        noInternet = view.findViewById(R.id.ebookNoInternet);

        noData = view.findViewById(R.id.ebookNoData);

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        noContentLayout = view.findViewById(R.id.no_item_layout);

        noContentLayout.setVisibility(View.GONE);

        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);
    }


    private void loadLayout() {
        LoginManager loginManager = new LoginManager(getContext());
        // Hidden at the start of every load, so an earlier empty result does not linger under a
        // later error or a non-empty list.
        noContentLayout.setVisibility(View.GONE);
        if(AppUtil.isNetworkAvailable(getActivity())) {
            eBookRefresh.setRefreshing(true);
            // This path reads getContext() without a null check, so it expects the fragment to be
            // attached.
            noData.setText(getContext().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());

            // These two values are the same on every load; only the headers vary with the
            // logged-in user.
            Map<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", "4");

            RetrofitClient.getInstance().getApi()
                    .getStudyMaterials(headers, params)
                    .enqueue(new Callback<MaterialResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<MaterialResponse> call, @NotNull Response<MaterialResponse> response) {
                            // After a detach this returns before touching views or strings, which
                            // also leaves the refresh spinner untouched.
                            if (getContext() == null) return;
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    // The response list becomes the field directly, and a fresh
                                    // adapter is built around it, so nothing from an earlier load
                                    // is reused or cleared.
                                    eBookList = response.body().getData();
                                    Timber.e(response.body().getData().toString());
                                    mAdapter = new BooksAdapter(getActivity(), eBookList);
                                    rcv.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noData.setVisibility(View.GONE);
                                    noInternet.setVisibility(View.GONE);
                                    rcv.setVisibility(View.VISIBLE);

                                    // With an empty list the recycler is still made visible, and
                                    // the empty-state layout appears alongside it.
                                    if (eBookList.isEmpty())
                                        noContentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setText(getContext().getResources().getString(R.string.no_data_available));
                                    noData.setVisibility(View.VISIBLE);
                                    noInternet.setVisibility(View.GONE);
                                    rcv.setVisibility(View.GONE);
                                }
                            } else {
                                noData.setText(getContext().getResources().getString(R.string.no_response_from_server));
                                noData.setVisibility(View.VISIBLE);
                                noInternet.setVisibility(View.GONE);
                                rcv.setVisibility(View.GONE);
                            }
                            eBookRefresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(@NotNull Call<MaterialResponse> call, @NotNull Throwable t) {
                            // The spinner stops before the attach check, so it stops even when the
                            // messages are skipped.
                            eBookRefresh.setRefreshing(false);
                            // The failure path checks getContext() because the callback can arrive
                            // after the fragment has detached. The success path checks it too.
                            if (noData != null && getContext()!=null) {
                                noData.setText(getContext().getResources().getString(R.string.server_not_responding));
                                noData.setVisibility(View.VISIBLE);
                                noInternet.setVisibility(View.GONE);
                                rcv.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // The offline path sends no request.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
