/*
 * Smooth scroller that lines up the target item's top with the top edge of the list.
 */
package com.dorvano.food.feature.home

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class RecyclerSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
