package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseRecordAdapter;
import com.tornevo.core.communication.AllRecordYoutubeClassResponse;
import com.tornevo.core.databinding.ActivityAllrecordYoutubeClassBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The videos and PDFs of one topic (extras examid, subjectid, topicid, and conceptid when opened
 * from a concept).
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {
    private ActivityAllrecordYoutubeClassBinding binding;
    private String examid, subjectid, topicid, conceptid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllrecordYoutubeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        examid = getIntent().getStringExtra("examid");
        subjectid = getIntent().getStringExtra("subjectid");
        topicid = getIntent().getStringExtra("topicid");
        conceptid = getIntent().getStringExtra("conceptid");
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.ebookRefresh.setOnRefreshListener(() -> {
            binding.ebookRefresh.setRefreshing(false);
            loadLayout();
        });
        loadLayout();
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examid);
        params.put("subjectid", subjectid);
        params.put("topicid", topicid);
        if (conceptid != null) {
            params.put("conceptid", conceptid);
        }
        RetrofitClient.getInstance().getApi().getAllRecordYoutubeClass(AppUtil.getHeadersWithAuth(), params).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
                boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                if (!empty) {
                    binding.eBookRcv.setAdapter(new FreeCourseRecordAdapter(FreeCourseRecordActivity.this, response.body().getData()));
                }
                binding.ebookNoData.setText(getResources().getString(R.string.no_data_available));
                binding.ebookNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.eBookRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
                Timber.e(t);
                binding.ebookNoData.setText(getResources().getString(R.string.server_not_responding));
                binding.ebookNoData.setVisibility(View.VISIBLE);
                binding.eBookRcv.setVisibility(View.GONE);
            }
        });
    }
}
