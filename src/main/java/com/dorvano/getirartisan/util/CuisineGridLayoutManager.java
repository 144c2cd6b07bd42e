/*
 * A grid layout manager built from XML attributes whose auto-measure answer can only add to the
 * grid default: the private flag can turn it on but never off.
 */
package com.dorvano.getirartisan.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CuisineGridLayoutManager extends GridLayoutManager {

    private boolean autoMeasureRequested;

    public CuisineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasureRequested || super.isAutoMeasureEnabled();
    }
}
