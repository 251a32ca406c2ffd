/*
 * The owning screen must pass every touch event to onTouchEvent, which feeds a GestureDetector
 * built with this object as its callback. The detector then calls onFling or onDoubleTap, and each
 * turns the gesture into one call on the listener. Returning false from onFling reports the fling
 * as not handled.
 */
package com.brasalix.funnyfacts;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touch events of a screen into swipes and double taps for its listener. A swipe is a
 * fling that is long and fast enough; its direction is the axis along which it moved most.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

    public static final int SWIPE_UP = 1;
    public static final int SWIPE_DOWN = 2;
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;

    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_MIN_VELOCITY = 100;

    private GestureDetector detector;
    private SimpleGestureListener listener;

    public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
        this.detector = new GestureDetector(context, this);
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The down event can be null here, and the distances below need it.
        if (e1 == null)
            return false;
        float xDistance = e2.getX() - e1.getX();
        float yDistance = e2.getY() - e1.getY();
        // Ties go horizontal: a move of 150 right and 150 down counts as a horizontal swipe.
        if (Math.abs(xDistance) >= Math.abs(yDistance)) {
            // Both length and speed must reach 100, in pixels and pixels per second, so a 300 px
            // fling at 30 px/s is dropped.
            if (Math.abs(xDistance) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY)
                return false;
            // Screen x grows to the right, so a negative distance is a left swipe.
            listener.onSwipe(xDistance < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
        } else {
            if (Math.abs(yDistance) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_MIN_VELOCITY)
                return false;
            // Screen y grows downward, so a negative distance is an upward swipe.
            listener.onSwipe(yDistance < 0 ? SWIPE_UP : SWIPE_DOWN);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.onDoubleTap();
        return true;
    }

    public interface SimpleGestureListener {
        void onSwipe(int direction);

        void onDoubleTap();
    }
}
