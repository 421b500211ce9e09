package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;

/** YouTube video player screen, opened from the sliders, the video lists and the pop-ups. */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    private ActivityYoutubePlayerBinding binding;
    private String url;
    private String videoId;
    private String title;
    private boolean isNotification;
    private boolean isSlider;
    private boolean isCurrentAffair;
    private String chatStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        videoId = getIntent().getStringExtra("videoId");
        title = getIntent().getStringExtra("title");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        isSlider = getIntent().getBooleanExtra("is_slider", false);
        isCurrentAffair = getIntent().getBooleanExtra("is_current_affair", false);
        chatStatus = getIntent().getStringExtra("chat_status");
    }
}
