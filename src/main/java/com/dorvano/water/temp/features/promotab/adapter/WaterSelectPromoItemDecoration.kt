/*
 * Adds top spacing to a promo list by comparing each item's view type, read from the list's
 * adapter, with the type of the item before it: 8 dp above later section titles and 4 dp above a
 * select promo that follows a title.
 */
package com.dorvano.water.temp.features.promotab.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.dpToPx

class WaterSelectPromoItemDecoration : RecyclerView.ItemDecoration() {

    // Spaces section titles apart (except the first) and a promo that directly follows a title.
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Attaching this decoration to a list with any other adapter type makes this cast throw.
        val promosAdapter = parent.adapter as WaterPromosRecyclerViewAdapter
        val previousItemViewType = promosAdapter.getItemViewType(position - 1)
        val currentItemViewType = promosAdapter.getItemViewType(position)

        // Every other pairing, such as a promo after a promo, keeps zero offsets.
        when {
            currentItemViewType == WaterPromosRecyclerViewAdapter.AdapterType.TYPE_SECTION_TITLE.type -> {
                if (position > 0) outRect.top = 8f.dpToPx()
            }
            currentItemViewType == WaterPromosRecyclerViewAdapter.AdapterType.TYPE_SELECT_PROMO.type &&
            previousItemViewType == WaterPromosRecyclerViewAdapter.AdapterType.TYPE_SECTION_TITLE.type ->
                outRect.top = 4f.dpToPx()
        }
    }
}
