/*
 * Gives each RecyclerView item left and right insets: 12dp on the outer edge of the first and last
 * items and 6dp on every other side, so neighboring items end up 12dp apart.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.dpToPx

class RedirectionItemDecoration : RecyclerView.ItemDecoration() {

    fun isFirstItem(parent: RecyclerView, view: View): Boolean =
        parent.getChildAdapterPosition(view) == 0

    fun isLastItem(parent: RecyclerView, view: View, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == state.itemCount - 1

    // Outer edges get a wider inset than the gaps between items
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first-item check runs before the last-item check, so in a one-item list (itemCount
        // 1, position 0) the item gets 12dp left and 6dp right, not 12dp on both sides.
        when {
            isFirstItem(parent, view) -> {
                outRect.left = 12.dpToPx()
                outRect.right = 6.dpToPx()
            }
            isLastItem(parent, view, state) -> {
                outRect.left = 6.dpToPx()
                outRect.right = 12.dpToPx()
            }
            else -> {
                outRect.left = 6.dpToPx()
                outRect.right = 6.dpToPx()
            }
        }
    }

    companion object
}
