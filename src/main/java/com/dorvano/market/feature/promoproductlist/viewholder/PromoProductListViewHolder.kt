/*
 * Binds a row that holds a horizontally scrolling product list. bind picks the path by binding
 * type, and bindItemsList sets up the inner RecyclerView and hands the products to the single
 * horizontal adapter owned by this holder. The scroll position is kept across rebinds.
 */
package com.dorvano.market.feature.promoproductlist.viewholder

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.market.databinding.RowRecommendedGradientBackgroundItemListBinding
import com.dorvano.market.feature.home.itemdecorations.DiscoverByListUIModelItemDecoration
import com.dorvano.market.feature.promoproductlist.PromoProductListOnClickListener
import com.dorvano.market.ui.model.PromoProductItemListUIModel

class PromoProductListViewHolder(
    private val binding: ViewBinding,
    private val listener: PromoProductListOnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    var horizontalAdapter: PromoProductHorizontalListAdapter = PromoProductHorizontalListAdapter(listener)

    fun bind(item: PromoProductItemListUIModel) {
        Log.d("ViewHolder", "Binding item: $item")
        // Only the gradient-background binding is handled; any other binding leaves the row
        // unbound.
        when (binding) {
            is RowRecommendedGradientBackgroundItemListBinding -> {
                bindItemsList(binding.recommendedItemsRecyclerview, item)
            }
        }
    }

    private fun bindItemsList(recyclerView: RecyclerView, item: PromoProductItemListUIModel) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Saved so the horizontal scroll state survives the rebind
        val position = layoutManager.onSaveInstanceState()

        // Removing the decoration at index 0 before adding a new one stops repeated binds of a
        // recycled row from stacking spacing decorations.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(DiscoverByListUIModelItemDecoration())
        // The tag holds the item id the inner list last showed, so the adapter is reattached only
        // on first bind or when the holder is reused for a different item.
        if (recyclerView.adapter == null || recyclerView.tag != item.id) {
            recyclerView.adapter = horizontalAdapter
            recyclerView.tag = item.id
        }

        horizontalAdapter.updateProducts(item.products)
        // Restoring after updateProducts lets the layout manager reapply the saved scroll offset
        // to the new data.
        layoutManager.onRestoreInstanceState(position)
    }
}
