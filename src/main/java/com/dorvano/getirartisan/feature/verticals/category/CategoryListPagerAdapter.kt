/*
 * Supplies the ViewPager2 pages for the category screen, one page for each cuisine in the given
 * list.
 */
package com.dorvano.getirartisan.feature.verticals.category

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopFragment

class CategoryListPagerAdapter(
    val categoryList: List<Cuisine>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = categoryList.size

    /**
     * Every position gets a fresh ArtisanShopFragment with no arguments, and the position does not
     * choose a cuisine.
     */
    override fun createFragment(position: Int): ArtisanShopFragment = ArtisanShopFragment()
}
