/*
 * Smooth-scrolls a grid to a position and stops with the target slightly past the top edge.
 * onTargetFound records whether the target is the first item before the library works out the
 * distance, and calculateDyToMakeVisible then subtracts the layout manager's section offset for
 * every other item. The direction comes from the layout manager, and the speed is set per inch of
 * screen.
 */
package com.dorvano.water.temp.utilities

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class TopSnappingGridSmoothScroller(private val mContext: Context, private val mTopSnappingGridLayoutManager: TopSnappingGridLayoutManager) : LinearSmoothScroller(mContext) {

    private var targetAtTop: Boolean = false

    companion object {}

    /**
     * This ignores snapPreference and moves the view's start to 3dp before boxStart. At density 2,
     * viewStart 100 and boxStart 0 give 0 - (100 + 6) = -106.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val offset: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, this.mContext.resources.displayMetrics).roundToInt()
        return boxStart - (viewStart + offset)
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        return super.calculateDyToMakeVisible(view, snapPreference).let {
            if (!targetAtTop) it - TopSnappingGridLayoutManager.sectionOffsetHeight else it
        }
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This is milliseconds per pixel, so 50 ms per inch whatever the density; at 400 dpi that
        // is 0.125 ms per pixel.
        return (50F / displayMetrics.densityDpi)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return mTopSnappingGridLayoutManager.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        // The flag is set before super because the base class computes the scroll distance inside
        // that call.
        targetAtTop = mTopSnappingGridLayoutManager.getPosition(targetView) == 0
        super.onTargetFound(targetView, state, action)
    }

}
