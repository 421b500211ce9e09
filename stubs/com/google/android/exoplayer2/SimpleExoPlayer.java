/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer, which no registry serves here. The player is a
 * decoder and renderer that is not rebuilt: it takes the calls and plays nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void release() {
    }
}
