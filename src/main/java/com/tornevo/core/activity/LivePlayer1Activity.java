package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityLivePlayer1Binding;

/**
 * First player choice for a live class (extras url, title, image, classid, courseId, chat_status,
 * live_quiz_id): the class's title over the YouTube player frame.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    protected ActivityLivePlayer1Binding binding;
    protected String url;
    protected String title;
    protected String image;
    protected String classId;
    protected String courseId;
    protected String chatStatus;
    protected int liveQuizId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        classId = getIntent().getStringExtra("classid");
        courseId = getIntent().getStringExtra("courseId");
        chatStatus = getIntent().getStringExtra("chat_status");
        liveQuizId = getIntent().getIntExtra("live_quiz_id", -1);
        binding.titleTv.setText(title);
    }
}
