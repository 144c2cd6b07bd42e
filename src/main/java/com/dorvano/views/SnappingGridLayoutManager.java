/*
 * Grid layout manager whose smooth scrolls end with the target item aligned to the start edge. It
 * can also find the first child that is visible past an extra inset of threshold pixels at the
 * start.
 */
package com.dorvano.views;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SnappingGridLayoutManager extends GridLayoutManager {
    /**
     * Pixels added to the start padding before a child counts as visible.
     */
    int threshold;

    public SnappingGridLayoutManager(Context context, int spanCount, int threshold) {
        super(context, spanCount);
        this.threshold = threshold;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Returns the adapter position of the first child, in child order, that overlaps the inset
     * area at all, or -1 when none does or there are no children.
     */
    public int findFirstCompletelyVisibleItemPositionWithThreshold() {
        View child = findOneVisibleChildWithThreshold(0, getChildCount(), false, true);
        return child == null ? -1 : getPosition(child);
    }


    /**
     * Scans children from fromIndex toward toIndex (exclusive) in either direction. With
     * completelyVisible set, it returns the first child fully inside the area, else the first
     * overlapping one, falling back to the first partial match when allowed.
     */
    View findOneVisibleChildWithThreshold(int fromIndex, int toIndex, boolean completelyVisible,
                   boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        if (canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(this);
        } else {
            helper = OrientationHelper.createHorizontalHelper(this);
        }

        // With zero padding and a threshold of 50, a child spanning 0 to 40 is skipped because its
        // end does not pass 50.
        final int start = helper.getStartAfterPadding() + threshold;
        final int end = helper.getEndAfterPadding();
        // Lets callers scan backwards by passing a fromIndex greater than toIndex.
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        return partiallyVisible;
    }


    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the layout manager so the scroller knows which way the target lies.
            return SnappingGridLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target's top with the top of the list.
            return SNAP_TO_START;
        }
    }
}
