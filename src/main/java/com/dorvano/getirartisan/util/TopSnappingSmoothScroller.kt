package com.dorvano.getirartisan.util

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the target to the top, leaving room for the section offset of
 * [TopSnappingGridLayoutManager] unless the target is the first item.
 */
class TopSnappingSmoothScroller(context: Context, private val layoutManager: GridLayoutManager) : LinearSmoothScroller(context) {
    private var atTop = false

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 50f / displayMetrics.densityDpi
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val dy = super.calculateDyToMakeVisible(view, snapPreference)
        return if (atTop) dy else dy - TopSnappingGridLayoutManager.getSectionOffsetHeight()
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        // Set before super, which is what calls calculateDyToMakeVisible.
        atTop = layoutManager.getPosition(targetView) == 0
        super.onTargetFound(targetView, state, action)
    }

    override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }
}
