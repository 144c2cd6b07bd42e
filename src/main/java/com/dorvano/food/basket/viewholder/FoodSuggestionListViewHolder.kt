/*
 * Shows a nested list of suggested products as one row of the basket list. Each bind creates a
 * fresh FoodProductSuggestionAdapter, attaches it to the inner RecyclerView, and then supplies the
 * products and the basket's item listener.
 */
package com.dorvano.food.basket.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowSuggestionlistContainerBinding
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter
import com.dorvano.food.basket.adapter.FoodProductSuggestionAdapter
import com.dorvano.food.feature.foodsearchtab.model.FoodSuggestionProduct

class FoodSuggestionListViewHolder(
    val binding: RowSuggestionlistContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        foodSuggestionProductViewModel: FoodSuggestionProduct,
        itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?,
    ) {
        // Because a new adapter is created on every bind, a recycled row keeps no products or
        // listener from its previous item.
        val adapter = FoodProductSuggestionAdapter()
        binding.suggestionRecyclerView.adapter = adapter
        adapter.setProducts(foodSuggestionProductViewModel.products)
        adapter.setItemClickListener(itemClickListener)
    }
}
