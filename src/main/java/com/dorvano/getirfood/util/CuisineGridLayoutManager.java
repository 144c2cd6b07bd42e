/*
 * GridLayoutManager built only from XML layout attributes; it reports auto-measure as enabled when
 * its autoMeasure flag is set or the grid's own setting enables it.
 */
package com.dorvano.getirfood.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class CuisineGridLayoutManager extends GridLayoutManager {

    private boolean autoMeasure;

    public CuisineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return (autoMeasure || super.isAutoMeasureEnabled());
    }
}
