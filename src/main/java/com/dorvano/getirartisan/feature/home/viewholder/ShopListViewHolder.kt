/*
 * Binds one home-feed shop row. bindShopView passes the dashboard item and its position to the
 * row's shop view, then relays that view's shop, product and favorite callbacks to the adapter's
 * ShopViewClickListener. create inflates the row layout without attaching it, so RecyclerView can
 * add the view itself.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeShopListBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ShopListViewHolder(val binding: RowArtisanHomeShopListBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bindShopView(dashboardItem: ArtisanDashboardItemBO, shopViewClickListener: ShopViewClickListener?, position: Int) {
		// The anonymous listener captures this dashboardItem, so each callback reports the item
		// bound most recently. A null shopViewClickListener makes all three callbacks do nothing.
		binding.itemView.bindView(dashboardItem, object : ShopItemClickListener {
			override fun onShopClick(id: String, position: Int) {
				// The clicked id is dropped; the listener gets the whole dashboard item plus the
				// position reported by the shop view.
				shopViewClickListener?.onShopItemSelected(dashboardItem, position)
			}

			override fun onProductClick(shopId: String, productId: String?, masterProductId: Int?, position: Int, shelfId: String?) {
				// A null masterProductId is sent as 0, because the listener takes a non-null
				// value.
				shopViewClickListener?.onProductClicked(dashboardItem, productId, masterProductId ?: 0, position, shelfId)
			}

			override fun onFavoriteClick(id: String, name: String, isFavorite: Boolean, position: Int) {
				shopViewClickListener?.onFavoriteClicked(id, name, isFavorite, position)
			}

		}, position)
	}

	companion object {
		fun create(parent: ViewGroup): ShopListViewHolder {
			val binding = RowArtisanHomeShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return ShopListViewHolder(binding)
		}
	}
}
