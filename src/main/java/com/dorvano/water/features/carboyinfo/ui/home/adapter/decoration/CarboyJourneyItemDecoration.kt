/*
 * Draws a divider beneath selected RecyclerView rows, inset by the parent's padding plus a fixed
 * dimension. onDrawOver walks the visible children, keeps those whose view type lookup matches the
 * description type, and has drawDivider position and paint the shared drawable.
 */
package com.dorvano.water.features.carboyinfo.ui.home.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.features.carboyinfo.ui.R
import com.dorvano.water.features.carboyinfo.ui.home.adapter.CarboyJourneyAdapter

class CarboyJourneyItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    private var horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)

    /**
     * Runs after the children are drawn, so the dividers paint on top of the rows.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return

        for (index in 0 until parent.childCount) {
            val view: View = parent.getChildAt(index)
            val adapterPosition: Int? = parent.adapter?.getItemViewType(index)
            val contain = adapterPosition == CarboyJourneyAdapter.AdapterType.DESCRIPTION.type
            if (adapterPosition != null && contain)
                drawDivider(c, parent, view)
        }
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, child: View) {
        divider ?: return
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        // Example: with width 1080, no parent padding and an inset of 48, the left edge is 48 and
        // the right edge is 1032. The top is the child's bottom plus its bottom margin, and the
        // height is the drawable's intrinsic height.
        divider.setBounds(
            parent.paddingStart + horizontalPadding,
            child.bottom + layoutParams.bottomMargin,
            parent.width - parent.paddingEnd - horizontalPadding,
            child.bottom + layoutParams.bottomMargin + divider.intrinsicHeight
        )
        divider.draw(canvas)
    }
}
