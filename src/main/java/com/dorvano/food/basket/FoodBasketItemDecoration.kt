/*
 * Paints horizontal dividers over a RecyclerView that shows the food basket, but only between
 * adjacent rows the adapter reports as order products. Each child's adapter type is resolved from
 * its view type. The type falls back to TYPE_NONE when there is no adapter or the view type is
 * unknown. onDrawOver then compares each visible child with the next one.
 */
package com.dorvano.food.basket

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter.AdapterType

class FoodBasketItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    @JvmField
    val divider: Drawable?
    @JvmField
    var spacing: Int

    init {
        // Null when the drawable cannot be loaded, in which case nothing is drawn.
        divider = ContextCompat.getDrawable(context, R.drawable.shape_divider)
        // Horizontal inset in pixels, applied on both sides of each divider.
        spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_x_huge)
    }

    fun getAdapterType(parent: RecyclerView, view: View): AdapterType {
        val adapter = parent.adapter
        return if (adapter != null) {
            val position = parent.t0(view)
            val viewType = adapter.getItemViewType(position)
            val type: AdapterType? = FoodProductBasketRecyclerViewAdapter.AdapterType.Companion.fromViewType(viewType)
            // Unmapped view types count as TYPE_NONE, so they never get a divider.
            type ?: AdapterType.TYPE_NONE
        } else AdapterType.TYPE_NONE
    }

    // Draws a divider below each order product row that is followed by another order product row.
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val item = parent.getChildAt(i) ?: break
            // The last visible child has no neighbour below, so the loop stops before it.
            if (i == parent.childCount - 1) break
            val nextItem = parent.getChildAt(i + 1) ?: break
            val itemType = getAdapterType(parent, item)
            val nextItemType = getAdapterType(parent, nextItem)
            if (itemType == AdapterType.TYPE_ORDER_PRODUCT && nextItemType == AdapterType.TYPE_ORDER_PRODUCT) {
                val params = item.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the item's bottom margin, is as tall as the
                // drawable's intrinsic height, and is inset by spacing from both padded edges.
                divider.setBounds(parent.paddingLeft + spacing, item.bottom + params.bottomMargin, parent.width - parent.paddingRight - spacing, item.bottom + params.bottomMargin + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }
}
