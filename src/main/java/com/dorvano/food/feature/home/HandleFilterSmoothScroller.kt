/*
 * Smooth scroller that aligns the target item with the start of the list.
 */
package com.dorvano.food.feature.home

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

private class HandleFilterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
