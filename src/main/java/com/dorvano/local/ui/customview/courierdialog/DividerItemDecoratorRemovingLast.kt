/*
 * Paints a horizontal divider drawable beneath the laid-out RecyclerView children, spanning the
 * parent's width inside its horizontal padding, and skips the last child.
 */
package com.dorvano.local.ui.customview.courierdialog

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoratorRemovingLast(private val mDivider: Drawable) :
    RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Draws a divider below every visible child except the last one
        val size = parent.childCount - 2
        // With three children size is 1, so dividers go under children 0 and 1; with zero or one
        // child size is negative and nothing is drawn.
        if (size >= 0) {
            (0..size).forEach {
                val child = parent.getChildAt(it)
                val params: RecyclerView.LayoutParams =
                    child.layoutParams as RecyclerView.LayoutParams
                val top: Int = child.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(c)
            }
        }
    }
}
