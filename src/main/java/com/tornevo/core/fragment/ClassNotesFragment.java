/*
 * Fetches study materials from the server and lists them in a RecyclerView with a PdfAdapter, with
 * pull-to-refresh. loadLayout runs on the first load and on every refresh. It checks for an active
 * network, then sends the user id and token from LoginManager as headers, with start=-1 and type=2
 * as query parameters. Depending on the result it shows the list, the no-data text with a status
 * message, or the no-internet text. The context saved in onAttach supplies the string resources
 * that the callbacks use.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.communication.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassNotesFragment extends Fragment {
    private RecyclerView rcv;
    private PdfAdapter mAdapter;
    /**
     * Replaced with each successful response's data and passed straight to a new PdfAdapter.
     */
    private List<StudyModel> eBookList;
    private TextView noData,noInternet;
    private SwipeRefreshLayout eBookRefresh;
    private LinearLayout noContentLayout;
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private Context context;
    private Resources resources;

    public ClassNotesFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resources = context.getResources();

        rcv = view.findViewById(R.id.notes_rcv);
        // Size hint: changes to the adapter's contents do not resize the RecyclerView itself.
        rcv.setHasFixedSize(true);

        noInternet = view.findViewById(R.id.notesNoInternet);
        noData = view.findViewById(R.id.notesNoData);

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh = view.findViewById(R.id.notesRefresh);

        noContentLayout = view.findViewById(R.id.no_item_layout);
        // Stays hidden until a successful response brings an empty list.
        noContentLayout.setVisibility(View.GONE);


        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout(){

        // Built anew on each load, so the headers carry the current stored user id and token.
        LoginManager loginManager = new LoginManager(getContext());

        if (isInternet()) {
            // While the call runs, the spinner and the "please wait" text are shown and the list
            // is hidden.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            //setting headers
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());

            //setting query params
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("start", "-1");
            queryParams.put("type", "2");

            //performing api call
            Call<MaterialResponse> materialResponseCall = RetrofitClient.getInstance().getApi().getStudyMaterials(headers, queryParams);

            materialResponseCall.enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    // isSuccessful covers HTTP 2xx codes only; any other status shows the
                    // no-response message.
                    if(response.isSuccessful()){
                        // Null data shows "no data available". An empty but non-null list takes
                        // this branch, shows the empty list and shows the no-content layout.
                        if(response.body().getData() != null){  //success getting data
                            eBookList = response.body().getData();
                            // A new adapter is built on each response instead of updating the old
                            // one.
                            mAdapter = new PdfAdapter(getActivity(), eBookList);
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);

                            // The no-content layout is shown for an empty list and hidden
                            // otherwise.
                            noContentLayout.setVisibility(eBookList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        else{   //no data available
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    }
                    else{   //response not successful
                        noData.setText(resources.getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }

                    // The spinner stops after both the success and the non-2xx branches.
                    eBookRefresh.setRefreshing(false);  //stop the swipe refresh
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    // Reached on network or conversion failure; the server-not-responding message
                    // is shown and the list hidden.
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        }
        else {
            // Offline: no request is sent, and only the no-internet text stays visible.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    private Boolean isInternet(){
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Any non-null active network info counts as online; null means no active network.
        boolean isConnected = ni != null;
        return isConnected;
    }

    @Override
    public void onDetach() {
        // Drops the context reference kept by onAttach.
        context = null;
        super.onDetach();
    }


}
