/*
 * Shows the study material of one course in a three-column grid with pull-to-refresh. The course
 * id and purchase flag come from the argument bundle, and loadLayout posts the course id with
 * user-id and token headers, then fills the grid from the response. loadLayout runs when the view
 * is created and again on each refresh gesture. Each run ends in one of five outcomes: content, no
 * data, server error text, server not responding, or no internet. Every outcome stops the spinner,
 * and only content shows the grid.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseStudyAdapter;
import com.tornevo.core.communication.MyCourseStudyResponse;
import com.tornevo.core.model.MyCourseStudyModel;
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

public class StudyMyCourseFragment extends Fragment {

    private static final String TAG = "StudyMyCourseFragment";

    public StudyMyCourseFragment() {
    }

    /**
     * Passed unchanged to the adapter with the course id; nothing else here reads it.
     */
    private String isPurchased;
    private String courseid;
    private Context context;
    private RecyclerView rcv;
    /**
     * Cached in onViewCreated, so network callbacks can still read strings after onDetach nulls
     * the context field.
     */
    private Resources resources;
    private TextView noInternet, noData,title;
    private List<MyCourseStudyModel> eBookList;
    private PaidCourseStudyAdapter paidCourseStudyAdapter;
    private SwipeRefreshLayout eBookRefresh;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an argument bundle, getArguments() returns null and this throws. A missing key
        // only leaves the field null.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context.getResources();
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        title = view.findViewById(R.id.title);
        rcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        title.setVisibility(View.VISIBLE);
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        loadLayout();
        eBookRefresh.setOnRefreshListener(() -> loadLayout());
    }

    private void loadLayout() {

        LoginManager loginManager = new LoginManager(getContext());

        if (NetworkCheck.isConnect(getContext())) {
            // While the request is in flight, only the please-wait text is visible; none of the
            // branches below makes the title visible again.
            eBookRefresh.setRefreshing(true);
            noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            title.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // The user id and token from LoginManager go in headers named User-ID and
            // Authorization; the body carries only courseid.
            Map<String,String> headers = new HashMap<>();
            headers.put("User-ID",loginManager.getuserid());
            headers.put("Authorization",loginManager.gettoken());
            Map<String,String> body = new HashMap<>();
            body.put("courseid",courseid);
            Timber.e("getMyCourseStudy : " + body.toString());
            RetrofitClient.getInstance().getApi().getMyCourseStudy(headers,body).enqueue(new Callback<MyCourseStudyResponse>() {
                @Override
                public void onResponse(Call<MyCourseStudyResponse> call, Response<MyCourseStudyResponse> response) {
                    if (response.isSuccessful()) {
                        // A null data list counts as no data. An empty list still reaches the
                        // adapter and shows an empty grid.
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            // A new adapter is built per load, so a refresh replaces the whole
                            // grid.
                            paidCourseStudyAdapter = new PaidCourseStudyAdapter(getActivity(), eBookList,courseid,isPurchased);
                            rcv.setAdapter(paidCourseStudyAdapter);
                            paidCourseStudyAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            title.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // The error body's string form follows the server-error text directly,
                        // with no separator.
                        noData.setText(String.format("%s%s", resources.getString(R.string.no_response_from_server), response.errorBody()));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<MyCourseStudyResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, no request is sent. Any earlier adapter stays set on the grid, which is
            // only hidden.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);
        }
    }
}
