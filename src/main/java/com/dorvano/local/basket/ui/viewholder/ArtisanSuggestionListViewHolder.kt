/*
 * Shows one row of suggested artisan products inside a basket list. create inflates the row layout
 * without attaching it to the parent. bind then gives the row's inner RecyclerView a fresh
 * ArtisanProductSuggestionAdapter for the model's shop, fills it with the model's products and
 * passes the click listener on.
 */
package com.dorvano.local.basket.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.local.basket.databinding.RowArtisanSuggestionlistContainerBinding
import com.dorvano.local.basket.ui.adapter.ArtisanProductBasketRecyclerViewAdapter
import com.dorvano.local.basket.ui.adapter.ArtisanProductSuggestionAdapter
import com.dorvano.local.basket.ui.viewmodel.ArtisanSuggestionProductUiModel

class ArtisanSuggestionListViewHolder(internal val binding: RowArtisanSuggestionlistContainerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(artisanSuggestionProductUiModel: ArtisanSuggestionProductUiModel, itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener?) {

        // A new adapter is built on every bind, so a recycled row drops the adapter and products
        // from its previous model rather than reusing them.
        val artisanProductSuggestionAdapter = ArtisanProductSuggestionAdapter(shopId = artisanSuggestionProductUiModel.shopId)
        binding.suggestionProductsRecyclerView.adapter = artisanProductSuggestionAdapter
        artisanProductSuggestionAdapter.replaceProducts(artisanSuggestionProductUiModel.artisanProduct);
        artisanProductSuggestionAdapter.setItemClickListener(itemClickListener)


    }

    companion object {
        fun create(parent: ViewGroup): ArtisanSuggestionListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = RowArtisanSuggestionlistContainerBinding.inflate(layoutInflater, parent, false)
            return ArtisanSuggestionListViewHolder(binding)
        }
    }
}
