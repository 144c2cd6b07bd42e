package com.dorvano.getirartisan.ui.customview.filterAndSorting.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.dpToPx

/**
 * Spaces the section chips of the horizontal top filter bar: every chip but the first gets a gap
 * at its start.
 */
class TopFilterSortingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = ITEM_SPACING_DP.dpToPx()
        }
    }

    private companion object {
        /** The tree gives no value for this gap; 8dp is the atlas spacing scale's medium step. */
        const val ITEM_SPACING_DP = 8
    }
}
