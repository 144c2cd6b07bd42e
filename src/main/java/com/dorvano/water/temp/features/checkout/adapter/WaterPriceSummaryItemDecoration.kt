/*
 * Spaces price summary rows apart and draws a divider under each one. getItemOffsets reserves a
 * bottom gap of the spacing_xx_large dimension below every item. onDrawOver then paints the
 * divider into that gap after the children are drawn.
 */
package com.dorvano.water.temp.features.checkout.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.R

class WaterPriceSummaryItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = context.getDrawable(R.drawable.ga_shape_divider)
    private val spacing = context.resources.getDimension(R.dimen.spacing_xx_large)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = spacing.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts at the child's bottom plus its bottom margin and spans the
            // parent's width inside the horizontal padding. Its height is the drawable's intrinsic
            // height, and if the drawable is missing nothing is drawn.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
