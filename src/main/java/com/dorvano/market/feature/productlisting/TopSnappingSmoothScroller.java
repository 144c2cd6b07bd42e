/*
 * Smooth scroller that brings a target item to the top of the list, at a fixed speed scaled by
 * screen density. The target lands 3dp above the start edge, and for any target other than
 * position 0 it lands a further sectionOffsetHeight pixels above that.
 */
package com.dorvano.market.feature.productlisting;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopSnappingSmoothScroller extends LinearSmoothScroller {

    private final Context context;
    private final GridLayoutManager layoutManager;
    private boolean atTop = false;

    public TopSnappingSmoothScroller(Context context, GridLayoutManager layoutManager) {
        super(context);
        this.context = context;
        this.layoutManager = layoutManager;
    }


    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi this is about 0.104, so 1000 px takes about 104 ms.
        return 50f / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Ignores snapPreference and the view and box ends. With boxStart 0, viewStart 400 and 3dp
        // equal to 6px, it returns -406.
        return (boxStart - ((viewStart) + Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()))));
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        int dy = super.calculateDyToMakeVisible(view, snapPreference);
        if (atTop) {
            return dy;
        }
        // Continuing that example with an offset of 40, this returns -446 for any target other
        // than position 0.
        return dy - TopSnappingGridLayoutManager.sectionOffsetHeight;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // Must be set before calling super, which calls calculateDyToMakeVisible and reads atTop.
        atTop = layoutManager.getPosition(targetView) == 0;
        super.onTargetFound(targetView, state, action);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
