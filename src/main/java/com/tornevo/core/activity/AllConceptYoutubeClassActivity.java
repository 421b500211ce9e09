/*
 * Loads the concept classes for an exam, subject and topic from the server and lists them, making
 * the network call directly in the activity. loadLayout is the single entry point for the first
 * load and for each pull-to-refresh. It checks connectivity, puts the screen into a waiting state
 * and sends the request with the signed-in user's id and token as headers. The Retrofit callback
 * then picks one of the end states: the list, a no-data message, a no-response message or a
 * server-not-responding message. After each outcome only one of the list, the no-data text or the
 * no-internet text is visible.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseConceptAdapter;
import com.tornevo.core.communication.AllConceptsYoutubeClassREsponse;
import com.tornevo.core.model.AllConceptYoutubeClassModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllConceptYoutubeClassActivity extends CustomAppCompatActivity {

    /**
     * examid, subjectid and topicid come from the intent extras of the same names; they are sent
     * as request parameters and also passed to each adapter.
     */
    String examid,subjectid,topicid,conceptid;
    private RecyclerView rcv;
    private SwipeRefreshLayout eBookRefresh;
    private TextView noData;
    private TextView noInternet;

    private FreeCourseConceptAdapter mAdapter;
    /**
     * Replaced by each successful response, so it holds the list last shown.
     */
    private List<AllConceptYoutubeClassModel> eBookList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_all_concept_youtube_class);

        Toolbar mToolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }else {
            Log.e("TOOLBAR","NULL");
        }

       Intent intent = getIntent();
        examid = intent.getStringExtra("examid");
        subjectid = intent.getStringExtra("subjectid");
        topicid = intent.getStringExtra("topicid");
        rcv = findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = findViewById(R.id.ebookNoInternet);
        noData = findViewById(R.id.ebookNoData);

        rcv.setLayoutManager(new LinearLayoutManager(this));
        eBookRefresh = findViewById(R.id.ebookRefresh);

        // The first load runs at once; later loads come only from the swipe gesture.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
   }

    private void loadLayout() {
        // A new LoginManager is made on every call, so the id and token are read at request time
        // and pick up any change since the previous load.
        LoginManager loginManager = new LoginManager(this);
        if (NetworkCheck.isConnect(this)) {
            eBookRefresh.setRefreshing(true);
            // The no-data text also serves as the loading message: it is set to the wait string
            // and shown while the list is hidden.
            noData.setText(getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            // Credentials go as the User-ID and Authorization headers, kept apart from the exam,
            // subject and topic values in params.
            Map<String, String> headers = new HashMap<>();
            headers.put("User-ID", loginManager.getuserid());
            headers.put("Authorization", loginManager.gettoken());
            Map<String, String> params = new HashMap<>();
            params.put("examid", examid);
            params.put("subjectid", subjectid);
            params.put("topicid", topicid);
            // enqueue runs the call off the main thread and, on Android, delivers onResponse or
            // onFailure back on the main thread, which is why the callbacks can touch views
            // directly.
            RetrofitClient.getInstance().getApi().getAllConceptsYoutubeClass(headers, params).enqueue(new Callback<AllConceptsYoutubeClassREsponse>() {
                @Override
                public void onResponse(Call<AllConceptsYoutubeClassREsponse> call, Response<AllConceptsYoutubeClassREsponse> response) {
                    // A non-2xx HTTP status falls to the outer else and shows the no-response
                    // text; a 2xx whose data is null shows no-data-available instead.
                    if (response.isSuccessful()) {
                        Log.e("testtest", response.toString());
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            Log.e("testtest", eBookList.toString());
                            mAdapter = new FreeCourseConceptAdapter(AllConceptYoutubeClassActivity.this, eBookList,examid,subjectid,topicid);
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(getResources().getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        noData.setText(getResources().getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }
                    // Stops the spinner once, covering all three onResponse branches.
                    eBookRefresh.setRefreshing(false);
                }

                // Reached on transport or parsing errors such as a timeout, not on HTTP error
                // codes, which go to onResponse.
                @Override
                public void onFailure(Call<AllConceptsYoutubeClassREsponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(getResources().getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // When offline no request is sent, and only the no-internet text is shown.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and closes this screen; super is still
        // called for every item.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
