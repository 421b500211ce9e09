package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that shows current-affair bytes one page at a time.
 */
public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context) {
        super(context);
    }

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
