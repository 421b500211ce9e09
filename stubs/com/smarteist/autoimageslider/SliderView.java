/*
 * Stand-in for com.smarteist:autoimageslider's SliderView (an image carousel), which no registry serves here: a plain
 * FrameLayout so that layouts and bindings that name it inflate and bind.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
