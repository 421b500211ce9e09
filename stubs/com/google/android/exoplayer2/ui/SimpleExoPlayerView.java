/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayerView (the player's view), which no registry serves here: the stand-in
 * PlayerView, as in ExoPlayer, so that layouts and bindings that name it inflate and bind.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
