package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseTopicAdapter;
import com.tornevo.core.communication.AllTopicResponse;
import com.tornevo.core.databinding.ActivityAllSubjectBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** The topics of one subject of a purchased course (extras courseid, subjectid, isPurchased). */
public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    private ActivityAllSubjectBinding binding;
    private String courseid, subjectid, isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseid = getIntent().getStringExtra("courseid");
        subjectid = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.ebookRefresh.setOnRefreshListener(() -> {
            binding.ebookRefresh.setRefreshing(false);
            loadLayout();
        });
        loadLayout();
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseid);
        params.put("subjectid", subjectid);
        RetrofitClient.getInstance().getApi().getAllSubject(AppUtil.getHeadersWithAuth(), params).enqueue(new Callback<AllTopicResponse>() {
            @Override
            public void onResponse(Call<AllTopicResponse> call, Response<AllTopicResponse> response) {
                boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                if (!empty) {
                    binding.eBookRcv.setAdapter(new PaidCourseTopicAdapter(PaidCourseTopicActivity.this, response.body().getData(), courseid, subjectid, isPurchased));
                }
                binding.ebookNoData.setText(getResources().getString(R.string.no_data_available));
                binding.ebookNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.eBookRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<AllTopicResponse> call, Throwable t) {
                Timber.e(t);
                binding.ebookNoData.setText(getResources().getString(R.string.server_not_responding));
                binding.ebookNoData.setVisibility(View.VISIBLE);
                binding.eBookRcv.setVisibility(View.GONE);
            }
        });
    }
}
