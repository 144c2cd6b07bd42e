/*
 * Hosts a nested list of out-of-stock products. Each bindData call builds a new
 * OutOfStockComponentProductsAdapter from the given item and sets it on the inner RecyclerView,
 * replacing whatever adapter was there before.
 */
package com.dorvano.market.feature.productlisting.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ItemSearchOutOfStockProductsComponentBinding
import com.dorvano.market.feature.search.adapter.OutOfStockComponentProductsAdapter
import com.dorvano.market.ui.model.OutOfStockComponentItem

class OutOfStockComponentViewHolder(
        private val binding: ItemSearchOutOfStockProductsComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: OutOfStockComponentItem) {
        binding.outOfStockProductsRecyclerView.adapter = OutOfStockComponentProductsAdapter(data)
    }
}
