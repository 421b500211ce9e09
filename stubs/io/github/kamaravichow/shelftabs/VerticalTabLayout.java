/*
 * Stand-in for shelftabs' VerticalTabLayout, which no registry serves here: a plain
 * FrameLayout so that layouts and bindings that name it inflate and bind.
 */
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no tabs and offers none of the library's tab methods.
 */
public class VerticalTabLayout extends FrameLayout {

    public VerticalTabLayout(Context context) {
        super(context);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
