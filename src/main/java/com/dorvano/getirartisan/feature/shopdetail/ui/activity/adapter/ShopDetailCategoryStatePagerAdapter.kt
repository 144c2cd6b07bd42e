/*
 * Builds one ShelfProductListFragment page per shelf for a ViewPager2 and forwards product changes
 * to the pages that exist. Each page gets the whole shelf list plus its own index, the incoming
 * sub-shelf id and both click listeners. The refresh, reload, select and update methods do not
 * track pages themselves. Each one scans the activity's supportFragmentManager and calls every
 * ShelfProductListFragment it finds there. Pages that are not attached at that moment receive
 * nothing.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.ShelfProductListFragment
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel

@StabilityInferred(parameters = 0)
class ShopDetailCategoryStatePagerAdapter(
    fragmentActivity: FragmentActivity,
    val shop: ArtisanDashboardItemBO,
    val funnelStartedFrom: String,
    var artisanProductCategory: List<ShelfUIModel>,
    var incomingSubShelfId: String?,
    private val artisanProductClickListener: ShelfProductAdapter.ArtisanProductClickListener? = null,
    private val artisanNextShelfClickListener: ShelfProductAdapter.ArtisanNextShelfClickListener? = null
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The fragment manager of this activity, not the adapter's own, is the one the broadcast
     * methods search.
     */
    var activity: FragmentActivity = fragmentActivity
    fun refreshProductLists() {
        for (i in 0 until activity.supportFragmentManager.fragments.size) {
            if (activity.supportFragmentManager.fragments[i] is ShelfProductListFragment) {
                (activity.supportFragmentManager.fragments[i] as ShelfProductListFragment).reloadProducts()
            }
        }
    }

    fun reloadProductLists() {
        for (i in 0 until activity.supportFragmentManager.fragments.size) {
            if (activity.supportFragmentManager.fragments[i] is ShelfProductListFragment) {
                val shelfProductListFragment = activity.supportFragmentManager.fragments[i] as ShelfProductListFragment
                shelfProductListFragment.refreshAdapter()
            }
        }
    }

    fun selectSubShelf(subShelfId: String?) {
        for (i in 0 until activity.supportFragmentManager.fragments.size) {
            if (activity.supportFragmentManager.fragments[i] is ShelfProductListFragment) {
                val shelfProductListFragment = activity.supportFragmentManager.fragments[i] as ShelfProductListFragment
                shelfProductListFragment.selectSubShelf(subShelfId)
            }
        }
    }

    /**
     * The listeners are set as properties after newInstance, so they are attached only to
     * fragments built through this method.
     */
    override fun createFragment(position: Int): Fragment {
        val shelfProductListFragment = ShelfProductListFragment.newInstance(shop, funnelStartedFrom, artisanProductCategory, position, incomingSubShelfId)
        shelfProductListFragment.productClickListener = artisanProductClickListener
        shelfProductListFragment.nextShelfClickListener = artisanNextShelfClickListener
        return shelfProductListFragment
    }

    /**
     * artisanProductCategory is a var, so after it is replaced the pager must be notified or its
     * page count and contents will not match.
     */
    override fun getItemCount(): Int {
        return artisanProductCategory.size
    }

    /**
     * Sends the same position to every page, and each fragment's updateProduct decides whether it
     * applies.
     */
    fun updateProductInFragments(artisanProduct: ArtisanProductUIModel , position: Int) {
        for (i in 0 until activity.supportFragmentManager.fragments.size) {
            if (activity.supportFragmentManager.fragments[i] is ShelfProductListFragment) {
                (activity.supportFragmentManager.fragments[i] as ShelfProductListFragment).updateProduct(artisanProduct, position)
            }
        }
    }
}
