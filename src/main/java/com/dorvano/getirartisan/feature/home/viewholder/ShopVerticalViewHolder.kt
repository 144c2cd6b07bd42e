/*
 * Shows a dashboard item's inner items as a vertical category list and maps a tapped category back
 * to its inner item. buildProductList turns each inner item into an ArtisanProductBO and copies
 * its id. When a category is tapped, findMatchingItem looks up that id among the same inner items,
 * and the match is passed to the adapter's OnItemClickListener.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanCategoryBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.ui.customview.verticalcategories.ArtisanVerticalCategoryView
import com.dorvano.local.common.model.product.ArtisanProductBO

class ShopVerticalViewHolder(val binding: RowArtisanCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Scans in list order and returns the first inner item with the same id, so the earliest of
	 * any duplicate ids wins. Returns null when nothing matches.
	 */
	private fun findMatchingItem(category: ArtisanProductBO, innerItems: ArrayList<ArtisanDashboardItemBO>): ArtisanDashboardItemBO? {
		for (i in 0 until innerItems.size) {
			if (innerItems[i].id == category.id)
				return innerItems[i]
		}
		return null
	}

	fun bindItem(dashboardItem: ArtisanDashboardItemBO, clickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?) {
		val categoryView = binding.categoryVerticalView
		categoryView.setCategoryList(buildProductList(dashboardItem))
		categoryView.setOnCategoryItemClickListener(object : ArtisanVerticalCategoryView.OnCategoryItemClickListener {
			override fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
				// A tap whose id matches no inner item is ignored. The position is the one the
				// category view reports.
				findMatchingItem(artisanProductBO, dashboardItem.innerItems)?.also { matchingItem ->
					clickListener?.onVerticalArtisanItemClicked(matchingItem, position)
				}
			}
		})
		categoryView.visibility = View.VISIBLE
		// Tags the row view with its bound item so code holding only the view can get back to it.
		itemView.tag = dashboardItem
	}

	/**
	 * Keeps the inner-item order and produces one product per item; an item with no inner items
	 * gives an empty list. imageURLs always holds exactly one entry, the inner item's imageURL.
	 */
	fun buildProductList(dashboardItem: ArtisanDashboardItemBO): ArrayList<ArtisanProductBO> {
		val productList = arrayListOf<ArtisanProductBO>()
		for (i in 0 until dashboardItem.innerItems.size) {
			val product = ArtisanProductBO()
			product.name = dashboardItem.innerItems[i].name
			product.shortName = dashboardItem.innerItems[i].shortName
			product.imageURLs = arrayListOf(dashboardItem.innerItems[i].imageURL)
			product.id = dashboardItem.innerItems[i].id
			productList.add(product)
		}
		return productList
	}
}
