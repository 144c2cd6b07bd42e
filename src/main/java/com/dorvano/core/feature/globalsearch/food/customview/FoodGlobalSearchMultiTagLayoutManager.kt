/*
 * Arranges a RecyclerView's children in one fixed horizontal row that cannot scroll. The base
 * LinearLayoutManager lays the children out first. onLayoutChildren then places each visible child
 * again from left to right, starting at paddingStart. It stops at the first child that doesn't fit
 * and removes children from the end until only the placed ones remain.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FoodGlobalSearchMultiTagLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Returning false turns off horizontal scrolling, so children that don't fit are recycled by
     * onLayoutChildren rather than reached by scrolling.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    // Lays out the visible children in a single row and recycles the ones that don't fit.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        var past = paddingStart
        var added = 0
        val limit = width - paddingStart - paddingEnd
        var child: View
        var lp: RecyclerView.LayoutParams
        var right: Int

        for (i in 0 until childCount) {
            child = getChildAt(i) ?: continue
            if (child.visibility != View.VISIBLE) continue
            lp = child.layoutParams as RecyclerView.LayoutParams
            // Right edge of the child, including both horizontal margins and decoration insets;
            // e.g. past 16, margins 4 and 4, measured width 80 gives 104, which becomes the next
            // child's starting x.
            right = past + lp.leftMargin + lp.rightMargin + getDecoratedMeasuredWidth(child)
            if (right <= limit) {
                layoutDecoratedWithMargins(
                    child,
                    past + lp.leftMargin,
                    paddingTop + lp.topMargin,
                    right - lp.rightMargin,
                    height - paddingBottom - lp.bottomMargin
                )
            } else {
                if (recycler != null) {
                    removeAndRecycleView(child, recycler)
                }
                // Placing stops at the first child that overflows, so later children are never
                // tried, even narrower ones.
                break
            }
            ++added
            past = right
        }
        // Removes children from the end until the child count equals added, dropping those after
        // the overflow point.
        while (childCount > added) {
            child = getChildAt(childCount - 1) ?: continue
            if (child.visibility != View.VISIBLE) continue
            if (recycler != null) {
                removeAndRecycleView(child, recycler)
            }
        }
    }
}
