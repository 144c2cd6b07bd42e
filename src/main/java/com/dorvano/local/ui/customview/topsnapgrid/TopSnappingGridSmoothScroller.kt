/*
 * Smooth scroller that brings the target view's start to the start of the visible area, pushed a
 * few dp further. It takes the scroll direction from the grid layout manager, and its fit
 * calculation ignores the view's end and the snap preference.
 */
package com.dorvano.local.ui.customview.topsnapgrid

import android.content.Context
import android.graphics.PointF
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class TopSnappingGridSmoothScroller(private val mContext: Context, private val mTopSnappingGridLayoutManager: TopSnappingGridLayoutManager) : LinearSmoothScroller(mContext) {

    private var mScrollingToFirstSection = false

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // 3 dp in pixels, which is 6 at density 2. With boxStart 0 and viewStart 500 the result is
        // -506, so the view's top ends 6 px above the box's top.
        val extraScroll: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EXTRA_SCROLL_AMOUNT_DIP.toFloat(), mContext.resources.displayMetrics).roundToInt()
        // top
        return boxStart - (viewStart + extraScroll)
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        // LinearSmoothScroller's version calls calculateDtToFit, so the override above decides the
        // vertical distance.
        return super.calculateDyToMakeVisible(view, snapPreference)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return mTopSnappingGridLayoutManager.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int {
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val position = mTopSnappingGridLayoutManager.getPosition(targetView)
        // Records whether the target is the first item, then hands over to the normal
        // deceleration.
        mScrollingToFirstSection = position == 0
        super.onTargetFound(targetView, state, action)
    }

    companion object {
        private const val EXTRA_SCROLL_AMOUNT_DIP = 3
    }
}
