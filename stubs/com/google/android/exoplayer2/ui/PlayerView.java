/*
 * Stand-in for ExoPlayer 2's PlayerView, which no registry serves here: a plain FrameLayout that
 * takes its player and settings and draws no video.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player is ignored and no video or controls appear, while ExoPlayer's PlayerView shows
     * the player's video and its controller.
     */
    public void setPlayer(SimpleExoPlayer player) {
    }

    public void setUseController(boolean useController) {
    }

    public void setResizeMode(int resizeMode) {
    }
}
