/*
 * Binds one shop card in the carousel by passing the item to the custom shop view, and turns that
 * view's ShopItemClickListener callbacks into ShopViewClickListener calls. A favorite tap is
 * forwarded first and then reported to the adapter's update listener, which redraws that card's
 * position.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanFavoritesCarouselItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopCarouselRecyclerViewAdapter
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ShopCarouselListViewHolder(val binding: RowArtisanFavoritesCarouselItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the same card layout the carousel adapter uses, without attaching it to the
         * parent.
         */
        fun create(parent: ViewGroup): ShopCarouselListViewHolder {
            return ShopCarouselListViewHolder(
                RowArtisanFavoritesCarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun bindShopView(
        dashboardItem: ArtisanDashboardItemBO?,
        shopViewClickListener: ShopViewClickListener?,
        onUpdateListener: ShopCarouselRecyclerViewAdapter.OnUpdateListener,
        position: Int
    ) {
        // A null item binds nothing and leaves the view as it was.
        dashboardItem?.let { item ->
            binding.itemView.bindArtisanItem(item, object : ShopItemClickListener {
                override fun onShopClick(id: String, position: Int) {
                    // Passes the whole item, not the id given by the view, together with the
                    // position the view reports.
                    shopViewClickListener?.onShopClicked(item, position)
                }

                override fun onProductClick(
                    shopId: String,
                    productId: String?,
                    masterProductId: Int?,
                    position: Int,
                    shelfId: String?
                ) {
                    // A missing master product id is sent as 0.
                    shopViewClickListener?.onProductClicked(shopId, productId, masterProductId?:0, position, shelfId)
                }

                override fun onFavoriteClick(
                    id: String,
                    name: String,
                    isFavorite: Boolean,
                    position: Int
                ) {
                    shopViewClickListener?.onFavoriteChanged(id, name, isFavorite, position)
                    // Called after the click listener, so any change it makes to the item is
                    // already in place when the row is redrawn.
                    onUpdateListener.onItemUpdated(position)
                }
            }, position)
        }
    }
}
