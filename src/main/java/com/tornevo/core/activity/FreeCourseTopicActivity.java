/*
 * Reads the exam and subject ids from the intent, sets up the refreshable list through ListScreen
 * and loads it at once. Each load sends both ids to getAllTopicYoutubeClass, and ListScreen.rows
 * shows the topics in a FreeCourseTopicAdapter or the no-data text.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseTopicAdapter;
import com.tornevo.core.communication.AllTopicYoutubeResponse;
import com.tornevo.core.databinding.ActivityAllTopicYoutubeClassBinding;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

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
        // These views are taken by id rather than through the binding, so the ids must exist in
        // the inflated layout.
        rcv = findViewById(R.id.eBook_rcv);
        noData = findViewById(R.id.ebookNoData);
        // The first load runs inside setUp, after both ids and views are set.
        ListScreen.setUp(rcv, findViewById(R.id.ebookRefresh), this::loadLayout);
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examid);
        params.put("subjectid", subjectid);
        // examid and subjectid are handed to the adapter along with the rows; a reply with no rows
        // keeps whatever adapter the list already had.
        RetrofitClient.getInstance().getApi().getAllTopicYoutubeClass(AppUtil.getHeadersWithAuth(), params).enqueue(ListScreen.rows(rcv, noData, AllTopicYoutubeResponse::getData,
                body -> new FreeCourseTopicAdapter(this, body.getData(), examid, subjectid)));
    }
}
