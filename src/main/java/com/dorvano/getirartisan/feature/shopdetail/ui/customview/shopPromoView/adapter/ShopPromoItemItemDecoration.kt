package com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.dpToPx

/**
 * Spaces the promos of the horizontal shop promo row: every promo but the first gets a gap at its
 * start, so a single promo still fills the row.
 */
class ShopPromoItemItemDecoration : RecyclerView.ItemDecoration() {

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
