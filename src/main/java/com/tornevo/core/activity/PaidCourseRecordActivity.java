/*
 * Loads the records of one topic with getAllRecord and lists them in a PaidCourseRecordAdapter,
 * acting as the adapter's three listeners. ListScreen.setUp ties the list and its swipe-refresh to
 * loadLayout, and ListScreen.rows turns the response into the adapter or the no-data view. The
 * records are kept in a field so getVideoQuiz can look up titles. View counts go through
 * VideoRecordViewModel. Vimeo classes get their stream address from VimeoVideoViewModel before
 * StreamingActivity opens.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.communication.AllRecordResponse;
import com.tornevo.core.databinding.ActivityAllRecordBinding;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The classes and PDFs of one topic of a purchased course (extras courseid, subjectid, topicid,
 * isPurchased, and conceptid when opened from a concept).
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements VideoRecordListener, VimeoListener, PaidCourseRecordAdapter.PaidCourseRecordListener {
    private ActivityAllRecordBinding binding;
    private String courseid, subjectid, topicid, conceptid, isPurchased;
    private VideoRecordViewModel videoRecordViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * The list starts empty and is replaced on each load, so a quiz lookup before the first load
     * finds no title.
     */
    private List<AllRecordModel> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoRecordViewModel = ViewModelProviders.of(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = ViewModelProviders.of(this).get(VimeoVideoViewModel.class);

        courseid = getIntent().getStringExtra("courseid");
        subjectid = getIntent().getStringExtra("subjectid");
        topicid = getIntent().getStringExtra("topicid");
        conceptid = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        // loadLayout is passed as the reload action, so a refresh repeats the same request with
        // the same extras.
        ListScreen.setUp(binding.eBookRcv, binding.ebookRefresh, this::loadLayout);
    }

    private void loadLayout() {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseid);
        params.put("subjectid", subjectid);
        params.put("topicid", topicid);
        // conceptid is sent only when the screen was opened from a concept, and otherwise the key
        // is left out instead of being sent as null.
        if (conceptid != null) {
            params.put("conceptid", conceptid);
        }
        RetrofitClient.getInstance().getApi().getAllRecord(AppUtil.getHeadersWithAuth(), params).enqueue(ListScreen.rows(binding.eBookRcv, binding.ebookNoData, AllRecordResponse::getData, body -> {
            // Storing the body's data here, before the adapter is built, keeps getVideoQuiz
            // searching the same rows the list shows.
            records = body.getData();
            // Each load builds a new Dialog and passes isPurchased through unchanged, with this
            // activity as both record listeners.
            return new PaidCourseRecordAdapter(this, records, new Dialog(this), isPurchased, this, this);
        }));
    }

    @Override
    public void updateVideoView(String id, int ytFlag) {
        videoRecordViewModel.updateVideoViews(id, ytFlag);
    }

    /** A Vimeo class plays its HLS stream in the streaming player. */
    @Override
    public void fetchVimeoUrls(AllRecordModel model) {
        // The stream address comes from the HLS entry for one CDN in the fetched links. The
        // record's recording schedule goes as the chat id, together with its chat status.
        vimeoVideoViewModel.fetchVideoLinks(model, request -> startActivity(new Intent(this, StreamingActivity.class)
                .putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl())
                .putExtra("title", model.getTitle())
                .putExtra("chatID", model.getRecordingSchedule())
                .putExtra("chat_status", model.getChatStatus())));
    }

    /** A quiz row or a class's "attempt quiz" opens the quiz under the title of the row that holds it. */
    @Override
    public void getVideoQuiz(String quizId) {
        // quizId must not be null, since equals is called on it. The first record whose quiz title
        // id matches gives the title: with two rows sharing quiz id 12, the earlier row's title is
        // used, and with no match the extra is null.
        String title = records.stream().filter(record -> quizId.equals(record.getQuizTitleId())).map(AllRecordModel::getTitle).findFirst().orElse(null);
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizId", quizId).putExtra("title", title));
    }
}
