package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseTopicAdapter;
import com.tornevo.core.communication.AllTopicYoutubeResponse;
import com.tornevo.core.databinding.ActivityAllTopicYoutubeClassBinding;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import com.tornevo.core.retrofit.RetrofitClient;

/** The topics of one subject of an exam's free classes (extras examid, subjectid). */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    private ActivityAllTopicYoutubeClassBinding binding;
    private String examid, subjectid;
    private RecyclerView rcv;
    private TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllTopicYoutubeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        examid = getIntent().getStringExtra("examid");
        subjectid = getIntent().getStringExtra("subjectid");
        rcv = findViewById(R.id.eBook_rcv);
        noData = findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        SwipeRefreshLayout refresh = findViewById(R.id.ebookRefresh);
        refresh.setOnRefreshListener(() -> {
            refresh.setRefreshing(false);
            loadLayout();
        });
        loadLayout();
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examid);
        params.put("subjectid", subjectid);
        RetrofitClient.getInstance().getApi().getAllTopicYoutubeClass(AppUtil.getHeadersWithAuth(), params).enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                if (!empty) {
                    rcv.setAdapter(new FreeCourseTopicAdapter(FreeCourseTopicActivity.this, response.body().getData(), examid, subjectid));
                }
                noData.setText(getResources().getString(R.string.no_data_available));
                noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                rcv.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                Timber.e(t);
                noData.setText(getResources().getString(R.string.server_not_responding));
                noData.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        });
    }
}
