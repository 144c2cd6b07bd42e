/*
 * Shows one dashboard row as a shop category. The inner items of an ArtisanDashboardItemBO are
 * copied into ArtisanProductBO objects for GAArtisanShopCategoryView. A click on one of them is
 * turned back into the matching inner item by id before it reaches the adapter's
 * OnItemActionListener. ButterKnife fills the view field in the constructor. Each bind rebuilds
 * the product list and replaces the click listener, so a recycled holder reports only the row it
 * was last bound to.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView

class ShopCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView
    lateinit var mGaArtisanShopCategoryView: GAArtisanShopCategoryView

    init {
        ButterKnife.bind(this, itemView)
    }

    // Maps each inner dashboard item to a product holding its name, image and id
    private fun buildProductList(dashboardItem: ArtisanDashboardItemBO): ArrayList<ArtisanProductBO> {
        val list = ArrayList<ArtisanProductBO>()
        // Only name, imageURL and id are copied, one product per inner item in the same order; an
        // empty innerItems gives an empty list.
        for (i in 0 until dashboardItem.innerItems.size) {
            val product = ArtisanProductBO()
            product.name = dashboardItem.innerItems[i].name
            product.imageURL = dashboardItem.innerItems[i].imageURL
            product.id = dashboardItem.innerItems[i].id
            list.add(product)
        }
        return list
    }

    // Finds the inner dashboard item with the same id as the clicked product
    private fun findMatchingItem(bo: ArtisanProductBO, list: ArrayList<ArtisanDashboardItemBO>): ArtisanDashboardItemBO? {
        // A linear scan that returns the first match, so with duplicate ids the earliest inner
        // item wins; no match or an empty list gives null.
        for (i in 0 until list.size) {
            if (list[i].id == bo.id) {
                return list[i]
            }
        }
        return null
    }

    fun bind(dashboardItem: ArtisanDashboardItemBO, mOnItemClickListener: ArtisanDashboardAdapter.OnItemActionListener) {
        getCategoryView().setCategoryItems(buildProductList(dashboardItem), false)
        getCategoryView().setOnCategoryItemClickListener(object : GAArtisanShopCategoryView.OnCategoryItemClickListener {
            override fun onCategoryItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
                val dashboardItemBO = findMatchingItem(artisanProductBO, dashboardItem.innerItems)
                // A product whose id matches no inner item is dropped without a callback; the
                // position passed on is the one the category view reported.
                dashboardItemBO?.let { mOnItemClickListener.onItemClick(it, position) }
            }
        })
        getCategoryView().setVisibility(View.VISIBLE)
        // The row's view carries the item it was last bound to as its tag.
        itemView.tag = dashboardItem
    }

    fun getCategoryView(): GAArtisanShopCategoryView {
        return mGaArtisanShopCategoryView
    }
}
