/*
 * Lets a drawer layout skip intercepting touches that land on one registered view, so that view
 * can scroll sideways instead of the drawer reacting. The view's screen bounds are recomputed on
 * every intercept and compared with the event's raw coordinates.
 */
package com.dorvano.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drawer layout that leaves touches on one horizontally scrolling view (set with set()) to that
 * view, so swiping the list does not drag the drawer closed.
 */
public class DrawerLayoutHorizontalSupport extends DrawerLayout {
    private View horizontalScrollingView;
    /**
     * Reused for every event so no Rect is allocated per touch.
     */
    private final Rect hitRect = new Rect();

    public DrawerLayoutHorizontalSupport(Context context) {
        super(context);
    }

    public DrawerLayoutHorizontalSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayoutHorizontalSupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void set(View horizontalScrollingView) {
        this.horizontalScrollingView = horizontalScrollingView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no view set, or the view not shown, the drawer behaves normally.
        if (horizontalScrollingView != null && horizontalScrollingView.isShown()) {
            int[] location = new int[2];
            horizontalScrollingView.getLocationOnScreen(location);
            // For example, a view at screen (0, 300) sized 1080 by 200 gives the rect 0,300 to
            // 1080,500.
            hitRect.set(location[0], location[1], location[0] + horizontalScrollingView.getWidth(), location[1] + horizontalScrollingView.getHeight());
            if (hitRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                // Returning false leaves the event to the children, so the scrolling view receives
                // it.
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
