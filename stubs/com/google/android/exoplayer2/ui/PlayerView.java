/*
 * Stand-in for ExoPlayer 2's PlayerView, which no registry serves here: a plain
 * FrameLayout so that layouts and bindings that name it inflate and bind.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
