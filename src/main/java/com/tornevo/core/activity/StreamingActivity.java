/*
 * Reads every extra once in onCreate and wires the views from them. The title goes to two text
 * views, chat is shown only for an active chat, and the details button appears only for a course
 * with an id. Both download buttons and the quiz button are set up, and ExoLiveActivity.play
 * starts the stream and returns the player. That player is kept in a field so onDestroy can
 * release it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.databinding.ActivityStreamingBinding;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.AppUtil;

/**
 * Player screen for a recorded class's stream, opened from the class and record lists: the stream
 * (url) in the ExoPlayer stand-in under the title, the downloads of url and url2, the class's quiz
 * (quizTitleId), the chat (chatID) when chat_status is "1", and for a special class the details of
 * its course; a control with nothing to act on is hidden.
 */
public class StreamingActivity extends CustomAppCompatActivity {
    private ActivityStreamingBinding binding;
    private SimpleExoPlayer player;
    private String url;
    private String url2;
    private String video;
    private String title;
    private String youtube;
    private String chatId;
    private String chatStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        url2 = getIntent().getStringExtra("url2");
        video = getIntent().getStringExtra("video");
        title = getIntent().getStringExtra("title");
        binding.courseTitle.setText(title);
        youtube = getIntent().getStringExtra("youtube");
        chatId = getIntent().getStringExtra("chatID");
        chatStatus = getIntent().getStringExtra("chat_status");
        binding.name.setText(title);
        // Chat is on only when chat_status is exactly "1" and a chat id exists; "0", null or a
        // missing id hides the list, the box and the send button together.
        boolean chat = "1".equals(chatStatus) && !AppUtil.isNullOrEmpty(chatId);
        binding.chatLayout.setVisibility(chat ? View.VISIBLE : View.GONE);
        binding.commentBox.setVisibility(chat ? View.VISIBLE : View.GONE);
        binding.send.setVisibility(chat ? View.VISIBLE : View.GONE);
        if (chat) {
            LivePlayer1Activity.showChat(this, chatId, chatStatus, binding.chatList, binding.commentBox, binding.send);
        }
        binding.specialClassContainer.setVisibility(getIntent().getBooleanExtra("specialClass", false) ? View.VISIBLE : View.GONE);
        SpecialCourseModel course = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        // The click listener below is set in every case and uses course; course is non-null with
        // an id whenever the button is visible.
        binding.viewDetails.setVisibility(course == null || AppUtil.isNullOrEmpty(course.getId()) ? View.GONE : View.VISIBLE);
        binding.viewDetails.setOnClickListener(v -> startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", course.getId())));
        VideoDownloadActivity.setDownload(this, binding.downloadButton, url, title);
        VideoDownloadActivity.setDownload(this, binding.downloadButton2, url2, title);
        VideoQuizAttemptActivity.setAttempt(this, binding.attemptQuiz, getIntent().getStringExtra("quizTitleId"), title);
        // The returned player must be kept here, since onDestroy releases it.
        player = ExoLiveActivity.play(binding.videoView, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
