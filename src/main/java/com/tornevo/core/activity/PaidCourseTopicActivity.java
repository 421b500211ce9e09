/*
 * Lists the topics of one subject in a purchased course. onCreate reads the course, subject and
 * purchase extras, then hands the recycler, its refresh layout and loadLayout to ListScreen.
 * loadLayout posts both ids to the server and gives ListScreen the recycler, the empty-state view,
 * a way to read the rows from the reply, and a factory that builds the PaidCourseTopicAdapter from
 * the reply body.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.adapter.PaidCourseTopicAdapter;
import com.tornevo.core.communication.AllTopicResponse;
import com.tornevo.core.databinding.ActivityAllSubjectBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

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
        // loadLayout is passed to ListScreen rather than called here, so the fetch runs whenever
        // ListScreen invokes it for the recycler and its refresh layout.
        ListScreen.setUp(binding.eBookRcv, binding.ebookRefresh, this::loadLayout);
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseid);
        params.put("subjectid", subjectid);
        // isPurchased is never sent to the server; it only reaches the adapter, together with both
        // ids.
        RetrofitClient.getInstance().getApi().getAllSubject(AppUtil.getHeadersWithAuth(), params).enqueue(ListScreen.rows(binding.eBookRcv, binding.ebookNoData, AllTopicResponse::getData,
                body -> new PaidCourseTopicAdapter(this, body.getData(), courseid, subjectid, isPurchased)));
    }
}
