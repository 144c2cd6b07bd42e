/*
 * Binds a shop catalog row on the home screen: the row's custom shop view draws the
 * ArtisanDashboardItemBO, and its shop, product and favorite callbacks are forwarded to an
 * optional ShopViewClickListener. Unlike the carousel row, the item here is non-null, and favorite
 * taps raise no adapter update. create inflates the binding unattached so RecyclerView can add it.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeShopCatalogBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ShopCatalogViewHolder(
    private val binding: RowArtisanHomeShopCatalogBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        shopViewClickListener: ShopViewClickListener?,
        position: Int
    ) {
        // The anonymous listener captures dashboardItem, so each callback reports the item from
        // this bind even though the view passes only ids.
        binding.itemView.bindArtisanItem(dashboardItem, object : ShopItemClickListener {
            override fun onShopClick(id: String, position: Int) {
                // With no listener set, every tap is dropped by the safe calls.
                shopViewClickListener?.onShopItemSelected(dashboardItem, position)
            }

            override fun onProductClick(
                shopId: String,
                productId: String?,
                masterCatalogId: Int?,
                position: Int,
                alternativeProductId: String?
            ) {
                // A null masterCatalogId is passed on as 0.
                shopViewClickListener?.onProductClicked(
                    dashboardItem,
                    productId,
                    masterCatalogId ?: 0,
                    position,
                    alternativeProductId
                )
            }

            override fun onFavoriteClick(
                id: String,
                name: String,
                isFavorite: Boolean,
                position: Int
            ) {
                shopViewClickListener?.onFavoriteClicked(id, name, isFavorite, position)
            }
        }, position)

    }

    companion object {

        fun create(parent: ViewGroup) = ShopCatalogViewHolder(
            RowArtisanHomeShopCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
