/*
 * Reads the topic's ids from the intent and hands the list, its pull-to-refresh and loadLayout to
 * ListScreen, which runs the first load at once. Each load sends the ids to
 * getAllRecordYoutubeClass and lets ListScreen.rows show the reply's rows in a
 * FreeCourseRecordAdapter or show the no-data text instead.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.adapter.FreeCourseRecordAdapter;
import com.tornevo.core.communication.AllRecordYoutubeClassResponse;
import com.tornevo.core.databinding.ActivityAllrecordYoutubeClassBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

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
        // setUp calls loadLayout immediately and again on every pull, so the extras must be read
        // before this line.
        ListScreen.setUp(binding.eBookRcv, binding.ebookRefresh, this::loadLayout);
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examid);
        params.put("subjectid", subjectid);
        params.put("topicid", topicid);
        // The key is left out entirely, not sent as null, when the screen was opened for a whole
        // topic.
        if (conceptid != null) {
            params.put("conceptid", conceptid);
        }
        // Every successful load builds a new adapter over the fresh rows; null, empty or failed
        // replies never reach the adapter factory.
        RetrofitClient.getInstance().getApi().getAllRecordYoutubeClass(AppUtil.getHeadersWithAuth(), params).enqueue(ListScreen.rows(binding.eBookRcv, binding.ebookNoData, AllRecordYoutubeClassResponse::getData,
                body -> new FreeCourseRecordAdapter(this, body.getData())));
    }
}
