/*
 * A linear layout manager for filter lists that keeps the stock constructors and attach behaviour,
 * and changes only how it answers about predictive item animations.
 */
package com.dorvano.getirartisan.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FilterLinearLayoutManager extends LinearLayoutManager {

    public FilterLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    public FilterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FilterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always true, replacing the parent's conditional answer, so RecyclerView may run its
     * pre-layout pass to animate items moving in and out.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {

        return true;
    }
}
