/*
 * Lays out tag chips in a single non-scrolling row and keeps only the ones that fit. After the
 * normal linear layout pass, it repositions the visible children from left to right. It stops at
 * the first child that would overflow the width and recycles that child. It then removes the
 * children that remain after the placed ones.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class MultiTagLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        val availableWidth = width - paddingStart - paddingEnd
        var offsetX = paddingStart
        var visibleCount = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child.visibility != View.VISIBLE) continue

            val lp = child.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val newOffset = offsetX + childWidth

            // For example, with a width of 300, no padding and three 120px chips, the first two
            // end at offsets 120 and 240 and fit. The third would reach 360, so it is recycled.
            if (newOffset > availableWidth) {
                recycler?.let { removeAndRecycleView(child, it) }
                break
            }

            val left = offsetX + lp.leftMargin
            val top = paddingTop + lp.topMargin
            val right = newOffset - lp.rightMargin
            // Each child fills the row's height, minus the vertical padding and its own margins.
            val bottom = height - paddingBottom - lp.bottomMargin
            layoutDecoratedWithMargins(child, left, top, right, bottom)

            offsetX = newOffset
            visibleCount++
        }

        while (childCount > visibleCount) {
            val child = getChildAt(childCount - 1) ?: continue
            if (child.visibility == View.VISIBLE) {
                recycler?.let { removeAndRecycleView(child, it) }
            }
        }
    }
}
