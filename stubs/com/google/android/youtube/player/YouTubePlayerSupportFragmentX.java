/*
 * Stand-in for the YouTube Android Player API's player fragment (the AndroidX build,
 * YouTubePlayerSupportFragmentX), which no registry serves. The player is the YouTube app's
 * renderer and is not rebuilt here: the fragment is an empty frame, and every initialize gets, after
 * the call as from the real service, a player that takes the calls and draws nothing. It keeps
 * the video id it loaded and tells its playback listener, after the call as the real player does,
 * that it plays; it pauses when the fragment pauses and stops when the fragment is destroyed. A
 * player with no video (an empty id) plays nothing and tells nothing.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoId;
    private boolean playing;
    private YouTubePlayer.PlaybackEventListener listener;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String id) {
            videoId = id;
            play();
        }

        @Override
        public void play() {
            playing = hasVideo();
            main.post(() -> {
                if (playing && listener != null) {
                    listener.onPlaying();
                }
            });
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener playbackEventListener) {
            listener = playbackEventListener;
        }
    };

    /** The player's place on the screen: an empty frame. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is never checked, wasRestored is always false and every call gets the
        // same player, while the real service can report onInitializationFailure.
        main.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing && listener != null) {
            listener.onPaused();
        }
        playing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playing = false;
        if (listener != null && hasVideo()) {
            listener.onStopped();
        }
    }

    private boolean hasVideo() {
        return videoId != null && !videoId.isEmpty();
    }

    /** The id of the video the player loaded last, or null. */
    public String getVideoId() {
        return videoId;
    }
}
