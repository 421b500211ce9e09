/*
 * Fills the player screen from its intent extras. It sets the title, hides the chat box, comment
 * box and send button, and starts the YouTube video through the shared playYoutube. It hands the
 * two download buttons and the quiz button to the helpers of VideoDownloadActivity and
 * VideoQuizAttemptActivity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCoreYoutubePlayer2Binding;

/**
 * Second player choice for a recorded class (extras url, url2, youtube, title, quizTitleId,
 * chat_status): the class's title over its YouTube video (youtube), the downloads of url and url2
 * and the class's quiz. Its starters hand it no chat id, so its chat stays hidden.
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    private ActivityCoreYoutubePlayer2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoreYoutubePlayer2Binding.inflate(getLayoutInflater());
        // The layout must be set first so that player_view exists when playYoutube puts its
        // fragment into it.
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.titleTv.setText(title);
        binding.chatLayout.setVisibility(View.GONE);
        binding.commentBox.setVisibility(View.GONE);
        binding.send.setVisibility(View.GONE);
        playYoutube(R.id.player_view, getIntent().getStringExtra("youtube"));
        VideoDownloadActivity.setDownload(this, binding.downloadButton, getIntent().getStringExtra("url"), title);
        VideoDownloadActivity.setDownload(this, binding.downloadButton2, getIntent().getStringExtra("url2"), title);
        VideoQuizAttemptActivity.setAttempt(this, binding.attemptQuiz, getIntent().getStringExtra("quizTitleId"), title);
    }
}
