/*
 * Binds one dashboard item to the shop view inside a favorites row and passes that view's shop,
 * product and favorite clicks to a listener supplied by the caller. create inflates the row's
 * binding without attaching it to the parent, and the RecyclerView attaches it later. bindShopView
 * hands the item, an anonymous ShopItemClickListener and the row position to the view's
 * bindArtisanItem.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanFavoritesShopCatalogBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ShopCatalogViewHolder(private val binding: RowArtisanFavoritesShopCatalogBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ShopCatalogViewHolder {
            return ShopCatalogViewHolder(RowArtisanFavoritesShopCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Each bind creates a new listener that captures this dashboardItem. If shopViewClickListener
     * is null, every click is silently ignored.
     */
    fun bindShopView(dashboardItem: ArtisanDashboardItemBO, shopViewClickListener: ShopViewClickListener?, position: Int) {
        binding.itemView.bindArtisanItem(dashboardItem, object : ShopItemClickListener {
            override fun onShopClick(shopId: String, itemPosition: Int) {
                // The shopId from the view is not used here; the listener receives the whole bound
                // item together with the position the view reports.
                shopViewClickListener?.onShopClicked(dashboardItem, itemPosition)
            }

            override fun onProductClick(shopId: String, productId: String?, masterProductId: Int?, itemPosition: Int, shelfId: String?) {
                // A missing masterProductId is sent on as 0, so a click on a product with no
                // master id reaches onProductClicked with 0.
                shopViewClickListener?.onProductClicked(shopId, productId, masterProductId ?: 0, itemPosition, shelfId)
            }

            override fun onFavoriteClick(shopId: String, shopTitle: String, isFavoriteState: Boolean, itemPosition: Int) {
                shopViewClickListener?.onFavoriteChanged(shopId, shopTitle, isFavoriteState, itemPosition)
            }
        }, position)
    }

}
