/*
 * Fetches study items for the exam id passed in the arguments and shows them in a three-column
 * grid under a title, with swipe-to-refresh and text states for waiting, no data, server errors
 * and no connection. loadLayout runs once from onViewCreated and again on each pull; it checks
 * connectivity, hides the grid and title, and queues an asynchronous request. Context and strings
 * come from getContext and getActivity at the moment of use, and both callbacks return at once
 * when the fragment no longer has an activity.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.communication.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class YoutubeClassStudyFragment extends Fragment {

    private static final String TAG = "YoutubeClassStudyFrag";
    private List<YoutubeClassStudyModel> eBookList;
    private RecyclerView rcv;
    private TextView noData, noInternet,title;
    private FreeCourseStudyAdapter freeCourseStudyAdapter;
    private SwipeRefreshLayout eBookRefresh;
    /**
     * Read from the arguments in onCreateView; it is sent as the only request parameter and also
     * given to the adapter.
     */
    private String examid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        examid = getArguments().getString("examid");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        rcv = v.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = v.findViewById(R.id.ebookNoInternet);
        // The title is shown only together with the grid and is hidden in every other state.
        title = v.findViewById(R.id.title);
        noData = v.findViewById(R.id.ebookNoData);
        // Three items per row.
        rcv.setLayoutManager(new GridLayoutManager(getActivity(),3));
        eBookRefresh = v.findViewById(R.id.ebookRefresh);
        // The first load runs right after the views are bound; the refresh listener calls the same
        // method, so a pull repeats the whole request.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(getContext());
        if (NetworkCheck.isConnect(getContext())) {
            eBookRefresh.setRefreshing(true);
            // The please-wait message reuses the no-data text until the callback replaces it; the
            // grid and title stay hidden meanwhile.
            noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            Map<String, String> header = new HashMap<>();
            header.put("User-ID", loginManager.getuserid());
            header.put("Authorization", loginManager.gettoken());
            Map<String,String> params = new HashMap<>();
            params.put("examid", examid);
            // Logs the parameter map, including the exam id, through Timber at error level on
            // every load.
            Timber.e("Params : " + params.toString());
            RetrofitClient.getInstance().getApi().getYoutubeClassStudy(header, params).enqueue(new Callback<YoutubeClassStudyResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
                    // With no activity, the callback returns before any view change, so the
                    // spinner and the waiting text stay as loadLayout left them.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        // Only null is checked here: an empty list still takes this branch, so
                        // data of size 0 shows the title over an empty grid rather than the
                        // no-data message.
                        if(response.body().getData() != null){
                            eBookList = response.body().getData();
                            // A new adapter is built for each successful load, replacing the old
                            // one, and it receives the exam id as well as the items.
                            freeCourseStudyAdapter = new FreeCourseStudyAdapter(getActivity(), eBookList,examid);
                            rcv.setAdapter(freeCourseStudyAdapter);
                            freeCourseStudyAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                            title.setVisibility(View.VISIBLE);
                        }else{
                            noData.setText(getActivity().getResources().getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                            title.setVisibility(View.GONE);
                        }
                    } else {
                        // The server message is followed directly by the error body's string form.
                        noData.setText(getActivity().getResources().getString(R.string.no_response_from_server)+response.errorBody());
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                    }
                    // Reached on both the success and the error-status paths, stopping the
                    // spinner.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
                    if (getActivity() == null) return;
                    eBookRefresh.setRefreshing(false);
                    noData.setText(getActivity().getResources().getString(R.string.server_not_responding));
                    // This toast is guarded, and the getActivity() call just before it is covered by the check at the top.
                    if (getContext() != null) Toast.makeText(getContext(), String.format("%s %s","Error",t), Toast.LENGTH_SHORT).show();
                    // After a failure, only the server-not-responding text is visible.
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: nothing is sent, the spinner stops and only the no-internet text stays
            // visible.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getActivity().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
    }

}
