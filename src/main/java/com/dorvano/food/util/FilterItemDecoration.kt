/*
 * Draws a divider over the RecyclerView's items, below each attached child except the last one and
 * any section-title row. Dividers span the parent's width inside its padding, narrowed on both
 * sides by a dimension resource.
 */
package com.dorvano.food.util

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import kotlin.math.roundToInt

class FilterItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.shape_filter_divider)
    private val dividerPadding = context.resources.getDimension(R.dimen.gaRestaurantFilterBottomSheetPadding).roundToInt()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // childCount counts only attached children, so the skipped "last" child is the last
        // visible row, not necessarily the adapter's last item.
        for (i in 0 until childCount) {
            if (i==childCount-1)
                continue

            val child = parent.getChildAt(i)
            if (child.id == R.id.rowsectiontitle_rootConstraintLayout)
                continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider!!.intrinsicHeight
            divider.setBounds(left + dividerPadding, top, right - dividerPadding, bottom)
            divider.draw(c)
        }
    }
}
