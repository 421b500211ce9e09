/*
 * Adds no behaviour to FrameLayout; it only gives layouts a distinct view type to declare.
 */
package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that the layouts reserve for a YouTube player; the player itself is attached by the
 * screens that play a video.
 */
public class YTubePlayerView extends FrameLayout {

    public YTubePlayerView(Context context) {
        super(context);
    }

    /**
     * The constructor the layout inflater uses for views declared in XML.
     */
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
