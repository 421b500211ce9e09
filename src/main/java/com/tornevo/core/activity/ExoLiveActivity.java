package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityExoBinding;

/** Player screen for a live or recorded class stream, opened from sliders and class lists. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    private ActivityExoBinding binding;
    private String url;
    private String title;
    private String isPremiere;
    private String chatId;
    private String image;
    private String chatStatus;
    private int liveQuizId;
    private boolean specialClass;
    private boolean qualitySelectionEnabled;
    private Object specialCourseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isPremiere = getIntent().getStringExtra("isPremiere");
        chatId = getIntent().getStringExtra("chatID");
        image = getIntent().getStringExtra("image");
        chatStatus = getIntent().getStringExtra("chat_status");
        // Most starters put an int; FreeClassLiveLiveAndUpcomingFragment puts the String "-1",
        // which reads as the same -1 default.
        liveQuizId = getIntent().getIntExtra("live_quiz_id", -1);
        specialClass = getIntent().getBooleanExtra("specialClass", false);
        qualitySelectionEnabled = getIntent().getBooleanExtra("qualitySelectionEnabled", false);
        // The special course model of the starters; its class is not in the build yet.
        specialCourseModel = getExtraValue("specialCourseModel");
    }

    private Object getExtraValue(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }
}
