/*
 * Lets FlexboxLayoutManager wrap children into rows, then keeps only those that fit within
 * rowLimit rows and recycles the rest. After the base layout, shouldHideExpandOption runs whenever
 * the flex lines already fit the limit. The manager then measures children in order to count how
 * many fit, and removes the trailing ones.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

@StabilityInferred(parameters = 1)
class LimitRowsLayoutManager(
    context: Context,
    private val rowLimit: Int = 3,
    private val shouldHideExpandOption: () -> Unit,
) : FlexboxLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        var currentRow = 0
        var visibleItemCount = 0
        // Width available to children, excluding horizontal padding.
        val totalWidth = width - paddingStart - paddingEnd
        var currentX = paddingStart

        // Runs on every layout pass where the lines fit the limit, and never when they exceed it.
        if (flexLines.size <= rowLimit) {
            shouldHideExpandOption.invoke()
        }

        // Count the children that fit within the row limit; the first overflowing one is recycled.
        for (i in 0 until childCount) {
            val view: View = getChildAt(i) ?: continue
            if (view.visibility != View.VISIBLE) continue

            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val width =
                getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin

            // Example: with totalWidth 300 and child widths 120, 120, 120, the third child gives
            // 360 > 300, so it starts row 1 at x 0 and x becomes 120.
            if (currentX + width > totalWidth) {
                currentRow++
                currentX = 0
                // With the default rowLimit of 3, a child that would open a fourth row (index 3)
                // is recycled, and counting stops there.
                if (currentRow >= rowLimit) {
                    recycler?.let { removeAndRecycleView(view, it) }
                    break
                }
            }

            currentX += width
            visibleItemCount++
        }

        // Removes children from the end until only the counted ones remain; it stops early if
        // there is no recycler.
        while (childCount > visibleItemCount) {
            val lastView = getChildAt(childCount - 1) ?: break
            removeAndRecycleView(lastView, recycler ?: break)
        }
    }

    override fun canScrollHorizontally(): Boolean = false
}
