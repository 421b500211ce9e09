/*
 * Makes a ViewPager page vertically. The page transformer cancels the pager's sideways placement
 * of each page and shifts the page by whole heights instead. Every touch is mirrored across the
 * diagonal, so a vertical drag reaches the pager as a horizontal one.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that shows current-affair bytes one page at a time, turned by a swipe up or down: the
 * pages are laid out one below the other and a touch's axes are swapped for the ViewPager.
 */
public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context) {
        this(context, null);
    }

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // position is the page's offset from the current page in pages. At position 1,
        // translationX of minus one width undoes the sideways placement, and translationY of plus
        // one height puts the page one screen below.
        setPageTransformer(true, (page, position) -> {
            page.setTranslationX(-position * page.getWidth());
            page.setTranslationY(position * page.getHeight());
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** The touch with x and y swapped, each scaled to the other axis. */
    private MotionEvent swapAxes(MotionEvent event) {
        // The event is changed in place. Example on a 1000×2000 view: a touch at (250, 1000)
        // becomes (1000/2000×1000, 250/1000×2000) = (500, 500).
        event.setLocation(event.getY() / getHeight() * getWidth(), event.getX() / getWidth() * getHeight());
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapAxes(event));
        // A second swap restores the original coordinates, because x → y/h·w → x/w·h/h·w = x. The
        // caller therefore gets the event back as it came in.
        swapAxes(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike in onInterceptTouchEvent, the event stays swapped after this call.
        return super.onTouchEvent(swapAxes(event));
    }
}
