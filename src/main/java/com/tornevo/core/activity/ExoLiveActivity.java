/*
 * Reads the class stream's extras, titles the screen and builds an ExoPlayer that starts the
 * stream at once. The quality spinner and its resolution label are shown or removed together, both
 * following qualitySelectionEnabled. The static play method creates the player and attaches it to
 * the view, and onDestroy releases it, so each created screen owns exactly one player for its
 * whole life.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.tornevo.core.databinding.ActivityExoBinding;

/**
 * Player screen for a live or recorded class stream, opened from sliders and class lists: the
 * stream (url) in the player under the class's title, with the quality picker shown only when
 * qualitySelectionEnabled is set.
 */
public class ExoLiveActivity extends CustomAppCompatActivity {
    private ActivityExoBinding binding;
    private SimpleExoPlayer player;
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

        // May be null, in which case play leaves the player attached but idle with no source.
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
        // The special course model of the starters.
        specialCourseModel = getExtraValue("specialCourseModel");

        setTitle(title);
        // GONE rather than INVISIBLE lets the layout close up the space when the picker is off.
        binding.spinner.setVisibility(qualitySelectionEnabled ? View.VISIBLE : View.GONE);
        binding.resolutionTextView.setVisibility(qualitySelectionEnabled ? View.VISIBLE : View.GONE);
        // Kept in a field because onDestroy must release this same instance.
        player = play(binding.playerView, url);
    }

    /** A player handed to the view, playing the stream at url when there is one. */
    static SimpleExoPlayer play(PlayerView view, String url) {
        // A new player on every call; the caller owns it and must release it.
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(view.getContext());
        view.setPlayer(player);
        if (url != null) {
            // The URL is read as a single progressive file, and the package name is given as the
            // HTTP user agent; prepare resets both position and state.
            player.prepare(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(view.getContext(), view.getContext().getPackageName()))
                    .createMediaSource(Uri.parse(url)), true, true);
            // Starts playback as soon as enough is buffered, with no tap needed.
            player.setPlayWhenReady(true);
        }
        return player;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always assigns player, so it is set by the time the screen is destroyed.
        player.release();
    }

    private Object getExtraValue(String key) {
        Bundle extras = getIntent().getExtras();
        // Extras are null when the intent carries none; the value comes back as a raw Object of
        // whatever type was put.
        return extras == null ? null : extras.get(key);
    }
}
