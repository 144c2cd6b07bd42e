/*
 * Gives rows of the water home list their spacing, reading each child's view type and position
 * from WaterHomeRecyclerViewAdapter. Base spacing is 4dp in pixels, and horizontal insets come
 * from dimension resources read once at construction. spanCount is set from outside and decides
 * which grid items are in the first or last row.
 */
package com.dorvano.water.temp.features.home.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.water.temp.R

class WaterDashboardItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val itemSpacing: Int = CommonHelperImpl.getPixelValueOfDp(4f)

    var spanCount: Int = 0

    private var dividerPadding: Int = 0
    private var categorySpacing: Int = 0

    /**
     * With a null context both resource values stay 0, so horizontal insets are zero.
     */
    init {
        context?.also {
            dividerPadding =
                it.resources.getDimension(R.dimen.row_addressListItemDividerHorizontalPadding).toInt()
            categorySpacing =
                it.resources.getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as WaterHomeRecyclerViewAdapter? ?: return
        val dataPosition = adapter.toDataPosition(position)
        // Equals items.size - 1, the last data index, because totalCount includes the header.
        val lastPosition = adapter.totalCount - 1 - adapter.headerCount
        // For the first child this asks for position -1, which the adapter maps to type -1, so a
        // brand row at the top gets top spacing.
        val previousType = adapter.getItemViewType(position - 1)
        val type = adapter.getItemViewType(position)

        when (type) {

            // no-items row
            -4 -> {
                outRect.run {
                    right = categorySpacing
                    left = categorySpacing
                    bottom = itemSpacing * 2
                    // Only items in the first grid row get top spacing.
                    if (dataPosition < spanCount) {
                        top = itemSpacing
                    }
                }
            }
            // brands row
            2 -> {
                if (previousType != 2) {
                    outRect.top = (2 * itemSpacing)
                }
                if (position == lastPosition) {
                    outRect.bottom = (2 * itemSpacing)
                }
            }
            // active orders header
            5 -> {
                outRect.top = if (position == 0) itemSpacing * 2 else itemSpacing
                outRect.bottom = itemSpacing
                outRect.right = categorySpacing
                outRect.left = categorySpacing
            }
            // shimmer placeholder items
            205 -> {
                outRect.top = itemSpacing
                outRect.right = categorySpacing
                outRect.left = categorySpacing
                // Start index of the last grid row: with lastPosition 9 and spanCount 2 it is 8,
                // so items 8 and 9 get extra bottom spacing.
                if (dataPosition >= lastPosition - lastPosition % spanCount) {
                    outRect.bottom = itemSpacing * 2
                }
            }

        }
    }

}
