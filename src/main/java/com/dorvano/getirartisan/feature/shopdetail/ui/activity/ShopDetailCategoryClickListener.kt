/*
 * Handles taps on shop category items by collapsing the shop detail app bar and, half a second
 * later, selecting the section tab at the tapped position.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.databinding.ActivityShopDetailBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView

internal class ShopDetailCategoryClickListener(
    private val binding: ActivityShopDetailBinding,
    private val activity: ShopDetailActivity
) : GAArtisanShopCategoryView.OnCategoryItemClickListener {

    override fun onCategoryItemClick(artisanProductBO: ShelfUIModel, position: Int) {
        // Posting defers the collapse to the app bar's message queue, so it runs after the click
        // has been handled.
        binding.appBarLayout.post { collapseAppBar(binding) }
        // Wait for the app bar to collapse before selecting the shelf tab
        binding.sectionTabLayout.postDelayed(
            { scrollToShelf(activity, binding, position) },
            500L
        )
    }

    companion object {
        fun collapseAppBar(binding: ActivityShopDetailBinding) {
            binding.appBarLayout.setExpanded(false, true)
        }

        fun scrollToShelf(
            activity: ShopDetailActivity,
            binding: ActivityShopDetailBinding,
            position: Int
        ) {
            // The category position is used directly as the tab index, so categories and section
            // tabs must share the same order; getTabAt returns null when position is out of range.
            activity.selectTab(binding.sectionTabLayout.getTabAt(position))
        }
    }
}
