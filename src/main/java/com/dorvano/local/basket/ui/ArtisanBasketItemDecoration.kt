/*
 * Draws divider lines over a RecyclerView, but only below a visible row whose next visible row is
 * also an order product row. Each row's kind comes from the adapter's view type, mapped through
 * AdapterType. One drawable is reused for every divider, placed under the row's bottom margin and
 * inset on both sides by parent padding plus horizontalPadding.
 */
package com.dorvano.local.basket.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.local.basket.R
import com.dorvano.local.basket.ui.adapter.ArtisanProductBasketRecyclerViewAdapter.AdapterType

class ArtisanBasketItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_divider)
    var horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.row_addressListItemDividerHorizontalPadding)

    /**
     * Returns TYPE_NONE when there is no adapter or the view type maps to no AdapterType, so such
     * rows never get a divider.
     */
    fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
        val adapter = parent.adapter
        if (adapter != null) {
            val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view))
            val adapterType = AdapterType.fromViewType(viewType)
            if (adapterType != null) {
                return adapterType
            }
        }
        return AdapterType.TYPE_NONE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without the drawable, nothing is drawn.
        divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: return
            // The last visible child has no successor to pair with, so it never gets a divider.
            if (i == parent.childCount - 1) return
            val nextChild = parent.getChildAt(i + 1) ?: return
            val current = parent.getChildAt(i)
            val currentViewType = getAdapterType(parent, current)
            val nextViewType = getAdapterType(parent, nextChild)
            // Divider is drawn only between two consecutive order product rows
            if (currentViewType === AdapterType.TYPE_ORDER_PRODUCT && nextViewType === AdapterType.TYPE_ORDER_PRODUCT) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Example: with paddingLeft 0 and horizontalPadding 16, the left edge is at 16.
                // The top is the child's bottom plus its bottom margin, and the height is the
                // drawable's intrinsic height.
                divider.setBounds(parent.paddingLeft + horizontalPadding, child.bottom + params.bottomMargin, parent.width - parent.paddingRight - horizontalPadding, child.bottom + params.bottomMargin + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }

}
