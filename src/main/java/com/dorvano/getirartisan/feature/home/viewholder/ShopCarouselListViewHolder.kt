/*
 * Binds a home carousel row by handing an ArtisanDashboardItemBO to the row's custom shop view.
 * That view's shop, product and favorite callbacks are turned into ShopViewClickListener calls.
 * Favorite taps also tell the adapter's OnUpdateListener which position changed, so the carousel
 * can refresh that item. create inflates the row binding without attaching it to the parent,
 * leaving attachment to RecyclerView.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeCarouselItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ShopCarouselRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ShopCarouselListViewHolder(
    private val binding: RowArtisanHomeCarouselItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dashboardItem: ArtisanDashboardItemBO?,
        shopViewClickListener: ShopViewClickListener?,
        onUpdateListener: ShopCarouselRecyclerViewAdapter.OnUpdateListener,
        position: Int
    ) {
        // A null item binds nothing, so the row keeps whatever its last bind set.
        dashboardItem?.let {
            binding.itemView.bindArtisanItem(it, object : ShopItemClickListener {
                override fun onShopClick(id: String, position: Int) {
                    shopViewClickListener?.onShopItemSelected(dashboardItem, position)
                }

                override fun onProductClick(
                    shopId: String,
                    productId: String?,
                    masterCatalogId: Int?,
                    position: Int,
                    alternativeProductId: String?
                ) {
                    // A missing master catalog id is sent as 0. For example, a product tap with
                    // masterCatalogId null reaches onProductClicked with 0.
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
                    // Runs after the listener, so the adapter is told of the change at the
                    // position the shop view reported.
                    onUpdateListener.onItemChanged(position)
                }
            }, position)
        }
    }

    companion object {

        fun create(parent: ViewGroup) = ShopCarouselListViewHolder(
            RowArtisanHomeCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
