/*
 * Holds one catalog row of a vertical's shop list. create inflates the row layout unattached, and
 * bindShopView gives the section data to the binding's shopCatalogItem view through
 * bindSectionItem. A listener object is built on each bind; it captures that bind's SectionData
 * and adapter listener and relays shop, product and favorite events outward. With a null adapter
 * listener, every relayed event is silently ignored.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanVerticalShopCatalogBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ArtisanVerticalsCatalogViewHolder(
    private val binding: RowArtisanVerticalShopCatalogBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ArtisanVerticalsCatalogViewHolder {
            val binding = RowArtisanVerticalShopCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanVerticalsCatalogViewHolder(binding)
        }
    }

    fun bindShopView(
        data: SectionData?,
        listener: ShopViewClickListener?,
        position: Int
    ) {
        // With no section data nothing is rebound, and the row keeps its earlier content.
        val shopData = data ?: return

        binding.shopCatalogItem.bindSectionItem(shopData, object : ShopItemClickListener {
            override fun onShopClick(id: String, position: Int) {
                // The outward shop click carries the SectionData captured at bind time, so the id
                // given by the view is not used.
                listener?.onSectionItemClick(shopData, position)
            }

            override fun onProductClick(
                shopId: String,
                productId: String?,
                masterProductId: Int?,
                position: Int,
                shelfId: String?
            ) {
                // The view's nullable master product id becomes 0 when absent to fit the
                // listener's non-null parameter.
                listener?.onProductClick(shopId, productId, masterProductId ?: 0, position, shelfId)
            }

            override fun onFavoriteClick(
                id: String,
                name: String,
                isFavorite: Boolean,
                position: Int
            ) {
                // Name and position from the view are not forwarded; the adapter only learns which
                // id changed and its new favorite state.
                listener?.onFavoriteToggled(id, isFavorite)
            }
        }, position)
    }
}
