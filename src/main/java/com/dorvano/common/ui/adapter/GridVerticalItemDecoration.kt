/*
 * Draws horizontal divider lines between grid rows on top of a RecyclerView's children after they
 * are drawn. For each visible child index in the loop range it places the divider just below the
 * child's bottom edge and margin, spanning the parent's width inside its left and right padding. A
 * null divider draws nothing.
 */
package com.dorvano.common.ui.adapter

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridVerticalItemDecoration(
    private val divider: Drawable?,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingStart = parent.paddingLeft
        val paddingEnd = parent.width - parent.paddingRight

        // Draws a divider below each child, skipping the last spanCount children
        for (i in 0..parent.childCount - spanCount) {
            val child: View = parent.getChildAt(i)
            val parameters = child.layoutParams as RecyclerView.LayoutParams
            val startPadding = child.bottom + parameters.bottomMargin
            // The line's thickness is the drawable's intrinsic height.
            val endPadding = startPadding + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(paddingStart, startPadding, paddingEnd, endPadding)
            divider?.draw(canvas)
        }
    }
}
