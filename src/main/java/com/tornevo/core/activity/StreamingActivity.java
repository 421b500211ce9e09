package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.databinding.ActivityStreamingBinding;

/**
 * Player screen for a recorded class's stream, opened from the class and record lists: the title,
 * the chat when chat_status is "1" and the special class's course when specialClass is set; the
 * stream itself plays in the ExoPlayer stand-in.
 */
public class StreamingActivity extends CustomAppCompatActivity {
    private ActivityStreamingBinding binding;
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
        binding.chatLayout.setVisibility("1".equals(chatStatus) ? View.VISIBLE : View.GONE);
        binding.specialClassContainer.setVisibility(getIntent().getBooleanExtra("specialClass", false) ? View.VISIBLE : View.GONE);
    }
}
