/*
 * Binds one merchant-list section entry to the row's shop view and forwards the view's shop,
 * product and favorite callbacks to the adapter's ShopViewClickListener. The create factory
 * inflates the row. bindShopView is called on each bind with the entry and its position, and each
 * call makes a new callback object that captures that entry.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanMerchantListBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ArtisanVerticalsShopsViewHolder(
    private val binding: RowArtisanMerchantListBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ArtisanVerticalsShopsViewHolder {
            val binding = RowArtisanMerchantListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanVerticalsShopsViewHolder(binding)
        }
    }

    fun bindShopView(
        data: SectionData?,
        listener: ShopViewClickListener?,
        position: Int
    ) {
        // A null entry returns early, leaving the recycled row's earlier content and callback in
        // place.
        val shopData = data ?: return
        binding.itemView.bindView(shopData, object : ShopItemClickListener {
            override fun onShopClick(id: String, position: Int) {
                // The captured entry is sent back, and the id the view reports is ignored.
                listener?.onSectionItemClick(shopData, position)
            }

            override fun onProductClick(
                shopId: String,
                productId: String?,
                masterProductId: Int?,
                position: Int,
                shelfId: String?
            ) {
                // A null master product id is passed on as 0, so listeners cannot tell it apart
                // from a real 0.
                listener?.onProductClick(shopId, productId, masterProductId ?: 0, position, shelfId)
            }

            override fun onFavoriteClick(
                id: String,
                name: String,
                isFavorite: Boolean,
                position: Int
            ) {
                // Only the id and the new favorite state go on; the name and position are dropped.
                // Each forward is skipped when the listener is null.
                listener?.onFavoriteToggled(id, isFavorite)
            }
        }, position)
    }
}
