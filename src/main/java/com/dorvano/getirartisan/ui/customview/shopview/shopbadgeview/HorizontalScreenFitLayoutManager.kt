/*
 * Lays badges out in a single left-to-right row with scrolling turned off, keeping only the
 * children that fit completely inside the padded width. After the parent LinearLayoutManager has
 * done its layout, each visible child is placed again at a running offset. The first child that
 * would overflow is recycled, and every child after it is then removed as well.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalScreenFitLayoutManager(context: Context) : LinearLayoutManager(
    context, HORIZONTAL, false
) {

    // Disable horizontal scroll
    override fun canScrollHorizontally(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        val widthWithoutPadding = width - paddingStart - paddingEnd
        var offset = paddingStart
        var freeSpace = paddingStart
        var itemsLaidOutCount = 0

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child != null && child.visibility == View.VISIBLE) {
                val lp = child.layoutParams as RecyclerView.LayoutParams

                val decoratedWidth =
                    getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin

                freeSpace += decoratedWidth

                // With a padded width of 300, no start padding and children 120 wide including
                // margins, the first two children end at 120 and 240 and are kept. The third would
                // end at 360, so it is dropped.
                if (freeSpace <= widthWithoutPadding) {
                    layoutDecoratedWithMargins(
                        child,
                        lp.leftMargin + offset,
                        lp.topMargin + paddingTop,
                        freeSpace - lp.rightMargin,
                        height - paddingBottom - lp.bottomMargin
                    )
                    offset += decoratedWidth
                    itemsLaidOutCount++
                    freeSpace = offset
                } else {
                    // Stop laying out children since there is no more space left to do so.
                    if (recycler != null) {
                        removeAndRecycleView(child, recycler)
                    }
                    break
                }
            }
        }

        // Remove any child views that spill out of the Container.
        while (childCount > itemsLaidOutCount) {
            val overflowingChild = getChildAt(childCount - 1)
            if (overflowingChild == null || recycler == null) break
            removeAndRecycleView(overflowingChild, recycler)
        }
    }
}
