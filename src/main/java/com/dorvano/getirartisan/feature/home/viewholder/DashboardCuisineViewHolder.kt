/*
 * Shows a dashboard cuisine section as a two-column grid and reports a tile click as the matching
 * inner dashboard item. bind turns inner items into products for the list adapter, and
 * onCuisineSelected maps a clicked product back to its inner item by id.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanDashboardCuisinesBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ShopCuisinesDashboardViewAdapter
import com.dorvano.local.common.model.product.ArtisanProductBO

class DashboardCuisineViewHolder(
    val binding: RowArtisanDashboardCuisinesBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        onItemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
    ) {
        // A new adapter is made on every bind so its click lambda refers to the current
        // dashboardItem and listener.
        val listAdapter = ShopCuisinesDashboardViewAdapter { category, position ->
            onCuisineSelected(dashboardItem,onItemClickListener,category,position)
        }
        binding.cuisineDashboardList.apply {
            adapter = listAdapter
            // Nested scrolling is off so the grid moves with the outer dashboard list instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(binding.root.context, 2)
        }
        listAdapter.submitList(toProductList(dashboardItem))
    }

    // Maps each inner dashboard item to a product holding only its name, image and id
    fun toProductList(dashboardItem: ArtisanDashboardItemBO): List<ArtisanProductBO> {
        return dashboardItem.innerItems.map {
            ArtisanProductBO().apply {
                this@apply.name = it.name
                this@apply.imageURLs = mutableListOf(it.imageURL)
                this@apply.id = it.id
            }
        }
    }
    private fun onCuisineSelected(
        bo: ArtisanDashboardItemBO,
        listener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?,
        product: ArtisanProductBO,
        i: Int
    ) {
        // The clicked tile holds only name, image and id, so the original item is looked up again;
        // if no inner item has that id, nothing is reported.
        val artisan = findMatchingItem(product, bo.innerItems) ?: return
        listener?.onCuisineClicked(
            artisan,
            i
        )
    }

    fun findMatchingItem(
        category: ArtisanProductBO,
        innerItems: ArrayList<ArtisanDashboardItemBO>
    ): ArtisanDashboardItemBO? {
        // Returns the first item whose id equals the product id, so with duplicate ids the
        // earliest wins; null when none match.
        return innerItems.find { artisan ->
            artisan.id == category.id
        }
    }

    companion object
}
