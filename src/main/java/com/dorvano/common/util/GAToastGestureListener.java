/*
 * Forwards GestureDetector callbacks to the toast handler held by the application singleton, and
 * does nothing when that handler is null. Each callback reads the handler again, so a handler that
 * is set or cleared later is picked up. onDown returns the handler's answer, or false when there
 * is none. onScroll and onSingleTapConfirmed report true either way, and double taps are never
 * consumed.
 */
package com.dorvano.common.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorvano.GetirApplicationTemp;

public class GAToastGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public void onLongPress(MotionEvent e) {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            GetirApplicationTemp.getInstance().toastHandler.onLongPress(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            GetirApplicationTemp.getInstance().toastHandler.onScroll(distanceX, distanceY);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            return GetirApplicationTemp.getInstance().toastHandler.onDown(e);
        } else {
            return false;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            GetirApplicationTemp.getInstance().toastHandler.onSingleTapConfirmed(e);
        }
        return true;
    }

    /**
     * This is not a GestureDetector callback; the touch owner must call it on finger up so the
     * handler can reset drag state and decide on a swipe dismissal.
     */
    public void onUp() {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            GetirApplicationTemp.getInstance().toastHandler.onUp();
        }
    }
}
