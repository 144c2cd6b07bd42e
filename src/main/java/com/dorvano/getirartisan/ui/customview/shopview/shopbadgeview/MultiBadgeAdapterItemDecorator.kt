package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the badges of a horizontal row: every badge but the last gets [itemMargin] pixels at its
 * end.
 */
class MultiBadgeAdapterItemDecorator(private val itemMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = itemMargin
        }
    }
}
