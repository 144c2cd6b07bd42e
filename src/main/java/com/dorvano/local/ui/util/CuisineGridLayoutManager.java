/*
 * GridLayoutManager whose auto-measure check can be switched on from outside. isAutoMeasureEnabled
 * returns true when the public flag is set and otherwise defers to the superclass, so the flag can
 * only add auto-measuring and never turn it off.
 */
package com.dorvano.local.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CuisineGridLayoutManager extends GridLayoutManager {

    /**
     * Public and read on every isAutoMeasureEnabled call, so it can be set through
     * setAutoMeasureForced or assigned directly.
     */
    public boolean autoMeasureEnabled;

    public CuisineGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CuisineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public CuisineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasureEnabled || super.isAutoMeasureEnabled();
    }

    // Forces auto-measure on top of the default; distinct from the library's deprecated setter.
    public void setAutoMeasureForced(boolean autoMeasureEnabled) {
        this.autoMeasureEnabled = autoMeasureEnabled;
    }

}
