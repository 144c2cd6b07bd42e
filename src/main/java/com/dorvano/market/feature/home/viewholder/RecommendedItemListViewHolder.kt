/*
 * Binds a recommended-products row that holds a nested RecyclerView, for either a plain or a
 * gradient-background layout binding. The holder owns one DiscoverByListProductAdapter, configured
 * once from the two flags at construction. bind finds the nested list in whichever binding it got.
 * bindRecyclerView then attaches the adapter and a fresh decoration, sets the item's products and
 * restores the previous scroll state.
 */
package com.dorvano.market.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.market.databinding.RowRecommendedGradientBackgroundItemListBinding
import com.dorvano.market.databinding.RowRecommendedItemListBinding
import com.dorvano.market.feature.home.adapter.DiscoverByListProductAdapter
import com.dorvano.market.feature.home.itemdecorations.DiscoverByListUIModelItemDecoration
import com.dorvano.market.ui.model.RecommendedItemListUIModel

class RecommendedItemListViewHolder(
    val binding: ViewBinding,
    isDblGradientBackgroundDesignEnabled: Boolean,
    isFreshProductPickerEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    var adapter = DiscoverByListProductAdapter().apply {
        setGradientBackgroundDesignEnabled(isDblGradientBackgroundDesignEnabled)
        setFreshProductPickerEnabled(isFreshProductPickerEnabled)
    }

    fun bind(item: RecommendedItemListUIModel) {
        // Any other binding type is ignored and nothing is bound.
        when (binding) {
            is RowRecommendedItemListBinding -> {
                bindRecyclerView(binding.recyclerView, item)
            }

            is RowRecommendedGradientBackgroundItemListBinding -> {
                bindRecyclerView(binding.recommendedItemsRecyclerview, item)
            }
        }
    }

    fun bindRecyclerView(
        recyclerView: RecyclerView,
        item: RecommendedItemListUIModel
    ) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // The layout state is captured before the decoration, adapter or data change, so the
        // scroll position can be put back at the end.
        val state = layoutManager?.onSaveInstanceState()

        // Only index 0 is removed, so each rebind swaps the single decoration instead of stacking
        // another one.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        recyclerView.addItemDecoration(DiscoverByListUIModelItemDecoration())

        // The tag records which item id the list was last attached for; the adapter is set again
        // only when none is set or the id differs.
        if (recyclerView.adapter == null || recyclerView.tag != item.id) {
            recyclerView.adapter = adapter
            recyclerView.tag = item.id
        }

        // Products are replaced on every bind, even when the adapter stays attached.
        adapter.products = item.products

        if (state != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(state)
        }
    }
}
