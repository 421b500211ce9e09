/*
 * Fetches the logged-in user's timetable entries from the server and lists them, dropping entries
 * whose file link repeats an earlier one. loadLayout runs once the view exists and again on every
 * swipe-to-refresh. Being offline, a network failure, an unsuccessful response, null data or an
 * empty list all lead to the same no-data layout with the list hidden. Each adapter built here
 * shares the one Dialog created in onViewCreated.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TimeTableAdapter;
import com.tornevo.core.communication.TimeTableResponse;
import com.tornevo.core.model.TimeTableModel;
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

public class TimeTableFragment extends Fragment {

    private static final String TAG = "TimeTableFragment";
    private RecyclerView rcv;
    private Dialog dialog;
    private LinearLayout noDataLayout;
    private SwipeRefreshLayout eBookRefresh;
    private List<TimeTableModel> eBookList;
    private TimeTableAdapter timeTableAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_timetable, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        rcv.setHasFixedSize(true);

        // One Dialog instance is shared by every adapter built in loadLayout.
        dialog = new Dialog(getContext());

        noDataLayout = view.findViewById( R.id.no_network_layout );

        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        loadLayout();
        eBookRefresh.setOnRefreshListener(() -> loadLayout());

    }

    private void loadLayout() {
        // Credentials are read again on each load, so a refresh uses the current user id and
        // token.
        LoginManager loginManager = new LoginManager(getContext());
        if(NetworkCheck.isConnect(getContext())) {
            eBookRefresh.setRefreshing(true);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());
            Map<String, String> data = new HashMap<>();
            data.put("userid", loginManager.getuserid());
            // The request sends the user id in both the headers and the body, along with a fixed
            // type of "1".
            data.put("type","1");
            // The call is asynchronous; Retrofit on Android delivers these callbacks on the main
            // thread, so the views can be updated directly.
            RetrofitClient.getInstance().getApi().getTimeTable(headers,data).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response is assumed to have a body; only its data list is
                        // checked for null.
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            if(!eBookList.isEmpty()) {
                                // Drop entries whose file link is already in the list
                                List<TimeTableModel> list = new ArrayList<>();
                                // Keeps the first entry for each file link, comparing against the
                                // entries kept so far. Example: links a, b, a become a, b. A kept
                                // entry with a null link never matches anything, so entries with
                                // null links are all kept.
                                for (TimeTableModel eBookModel : eBookList) {
                                    Timber.e(eBookModel.toString());
                                    boolean check = false;
                                    for (TimeTableModel eBookModel1 : list) {
                                        if ((eBookModel1.getFile_link() != null) && eBookModel1.getFile_link().equals(eBookModel.getFile_link()))
                                            check = true;
                                    }
                                    if(!check) list.add(eBookModel);
                                }

                                timeTableAdapter = new TimeTableAdapter(getContext(), list,dialog);
                                rcv.setAdapter(timeTableAdapter);
                                timeTableAdapter.notifyDataSetChanged();

                                noDataLayout.setVisibility( View.GONE );
                                rcv.setVisibility( View.VISIBLE );
                            }else{
                                noDataLayout.setVisibility(View.VISIBLE);
                                rcv.setVisibility(View.GONE);
                            }
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        rcv.setVisibility(View.GONE);
                    }

                    // Stops the spinner after every response branch, whether or not data was
                    // shown.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    Timber.e("Failure: ");
                    eBookRefresh.setRefreshing(false);
                    noDataLayout.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            });

        } else {
            Timber.e("No Net: ");
            // The spinner is stopped here too, since a refresh gesture may have started it.
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
