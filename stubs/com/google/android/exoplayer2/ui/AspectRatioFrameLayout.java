/*
 * Stand-in for ExoPlayer 2's AspectRatioFrameLayout, which no registry serves here: a plain
 * FrameLayout so that layouts and bindings that name it inflate and bind.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No aspect ratio is kept and children lay out as in any FrameLayout, unlike ExoPlayer's layout,
 * which sizes itself to a set ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;


    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
