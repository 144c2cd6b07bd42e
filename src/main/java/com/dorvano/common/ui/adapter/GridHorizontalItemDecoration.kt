/*
 * Draws vertical divider lines between grid columns on top of a RecyclerView's children after they
 * are drawn. For each visible child index in the loop range it places the divider just past the
 * child's right edge and right margin, spanning the parent's height inside its top and bottom
 * padding. A null divider gives zero-width bounds and draws nothing.
 */
package com.dorvano.common.ui.adapter

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridHorizontalItemDecoration(
    private val divider: Drawable?,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingTop = parent.paddingTop
        val paddingBottom = parent.height - parent.paddingBottom

        // Draws a divider to the right of each child, skipping the last spanCount children
        for (i in 0..parent.childCount - spanCount) {
            val child: View = parent.getChildAt(i)
            val parameters = child.layoutParams as RecyclerView.LayoutParams
            val startPadding = child.right + parameters.rightMargin
            // The divider's width is taken from the drawable's intrinsic height.
            val endPadding = startPadding + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(startPadding, paddingTop, endPadding, paddingBottom)
            divider?.draw(canvas)
        }
    }
}
