package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.databinding.ActivityCoreYoutubePlayer2Binding;

/**
 * Second player choice for a recorded class (extras url, url2, youtube, title, quizTitleId,
 * chat_status): the class's title over the player frame, and the chat when chat_status is "1".
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    private ActivityCoreYoutubePlayer2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleTv.setText(getIntent().getStringExtra("title"));
        binding.chatLayout.setVisibility("1".equals(getIntent().getStringExtra("chat_status")) ? View.VISIBLE : View.GONE);
    }
}
