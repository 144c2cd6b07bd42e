/*
 * Draws a horizontal divider under attached RecyclerView rows, inset by dividerInset on both
 * sides, leaving out the last decreaseCount children.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.R

class GAListDividerItemDecoration(context: Context, @JvmField val decreaseCount: Int = 0) : RecyclerView.ItemDecoration() {

    @JvmField
    val dividerDrawable: Drawable? = context.getDrawable(R.drawable.ga_shape_divider)
    @JvmField
    val dividerInset: Float = context.resources.getDimension(R.dimen.spacing_xx_large)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        // Counts attached child views, not adapter items; if decreaseCount is at least the child
        // count the loop draws nothing.
        val childCount: Int = parent.childCount - decreaseCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams

            // The divider's top sits at the child's bottom plus its bottom margin; its height is
            // the drawable's intrinsic height, or 0 when the drawable is missing.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + (dividerDrawable?.intrinsicHeight ?: 0)

            dividerDrawable?.setBounds((left + dividerInset).toInt(), top, (right - dividerInset).toInt(), bottom)
            dividerDrawable?.draw(canvas)
        }
    }
}
