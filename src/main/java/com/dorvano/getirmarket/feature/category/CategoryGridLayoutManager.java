/*
 * A sticky-header grid layout manager that lets callers switch on auto-measure on top of whatever
 * the parent class reports.
 */
package com.dorvano.getirmarket.feature.category;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltario.util.stickyheader.StickyLayoutManager;

public class CategoryGridLayoutManager extends StickyLayoutManager {

    /**
     * Starts false, so until setForceAutoMeasure(true) is called, measuring behaves exactly as in
     * the superclass.
     */
    private boolean autoMeasureEnabled = false;

    public CategoryGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CategoryGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // When set, auto-measure is forced on regardless of the parent's setting.
    public void setForceAutoMeasure(boolean enabled) {
        autoMeasureEnabled = enabled;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Because of the OR, passing false cannot turn off auto-measure that the superclass
        // already enables.
        return autoMeasureEnabled || super.isAutoMeasureEnabled();
    }
}
