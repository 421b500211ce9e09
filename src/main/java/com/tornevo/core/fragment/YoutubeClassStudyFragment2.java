/*
 * Fetches study items for the exam id passed in the arguments through the getYoutubeClassStudy2
 * call and shows them in a three-column grid under a title, with swipe-to-refresh and text states
 * for waiting, no data, server errors and no connection. onViewCreated binds the views and runs
 * loadLayout once, and each pull runs it again; loadLayout checks connectivity, shows the waiting
 * state and queues an asynchronous request. Both callbacks stop at once when getActivity returns
 * null, and strings are read through the activity at the moment they are needed.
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

public class YoutubeClassStudyFragment2 extends Fragment {

    private static final String TAG = "YoutubeClassStudyFrag";
    private List<YoutubeClassStudyModel> eBookList;
    private RecyclerView rcv;
    private TextView noData, noInternet,title;
    private FreeCourseStudyAdapter freeCourseStudyAdapter;
    private SwipeRefreshLayout eBookRefresh;
    /**
     * Exam id from the arguments; it is the only request parameter and is also passed to the
     * adapter.
     */
    private String examid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an arguments bundle holding examid, read before the view is inflated.
        examid = getArguments().getString("examid");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        rcv = v.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = v.findViewById(R.id.ebookNoInternet);
        title = v.findViewById(R.id.title);
        // The title is visible only together with the grid; every other state hides it.
        noData = v.findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new GridLayoutManager(getActivity(),3));
        eBookRefresh = v.findViewById(R.id.ebookRefresh);
        // The first request starts as soon as the views exist; later pulls reuse the same method
        // and send the same parameters again.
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
            // Writes the parameter map to the log at error level on every load.
            Timber.e("Params : " + params.toString());
            // Requests through getYoutubeClassStudy2 with the user id and token headers and the
            // examid parameter.
            RetrofitClient.getInstance().getApi().getYoutubeClassStudy2(header, params).enqueue(new Callback<YoutubeClassStudyResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
                    // A callback arriving after the fragment lost its activity changes nothing, so
                    // the spinner keeps running and the waiting text remains.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        // On a 2xx response a non-null list shows the grid and title even when
                        // empty: data of size 0 gives a visible title over no items, while only a
                        // null list shows no data available.
                        if(response.body().getData() != null){
                            eBookList = response.body().getData();
                            // Each successful load replaces the adapter; the new one gets the
                            // activity, the items and the exam id.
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
                        // No separator between the server message and the error body's string
                        // form.
                        noData.setText(getActivity().getResources().getString(R.string.no_response_from_server)+response.errorBody());
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                    }
                    // Stops the spinner after the success and error-status paths alike.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
                    if (getActivity() == null) return;
                    eBookRefresh.setRefreshing(false);
                    noData.setText(getActivity().getResources().getString(R.string.server_not_responding));
                    // The toast text is the error string resource followed directly by the
                    // throwable's string form, shown only while a context exists.
                    if (getContext() != null) Toast.makeText(getContext(), getActivity().getResources().getString(R.string.error)+t, Toast.LENGTH_SHORT).show();
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a connection no request is made and only the no-internet text is left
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
