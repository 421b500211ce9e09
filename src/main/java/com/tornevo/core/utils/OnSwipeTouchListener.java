/*
 * Passes every touch event of a view to a GestureDetector whose listener looks only at flings. The
 * listener picks the axis with the larger movement and calls one of four empty hooks that
 * subclasses override. A fling counts only when it travels more than SWIPE_THRESHOLD pixels and
 * moves faster than SWIPE_VELOCITY_THRESHOLD pixels per second along that axis.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns flings on a view into onSwipeLeft, onSwipeRight, onSwipeTop and onSwipeBottom calls;
 * override the ones you need.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    /**
     * Only a horizontal swipe consumes the touch; every other event goes on to the view, so a
     * list keeps scrolling and flinging vertically.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            // The detector can hand over a null first event when it missed the down event, which
            // leaves nothing to measure.
            if (start == null) {
                return false;
            }
            float diffX = end.getX() - start.getX();
            float diffY = end.getY() - start.getY();
            // Equal horizontal and vertical distances count as vertical; a drag of 150 px right
            // and 40 px down at 500 px/s calls onSwipeRight.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    onSwipeBottom();
                } else {
                    onSwipeTop();
                }
            }
            return false;
        }
    }
}
