/*
 * Hosts the horizontal carousel of shop cards inside one home row. The inner list is set up once
 * in init. The first bind creates the ShopCarouselRecyclerViewAdapter with the row's inner items
 * and wires the click listener and one scroll listener; later binds only replace the items. Every
 * bind also gives the current inner adapter to the home adapter under the row position.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowShopHomeCarouselBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ShopCarouselRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener

class ShopCarouselViewHolder(
    val binding: RowShopHomeCarouselBinding
) : RecyclerView.ViewHolder(binding.root) {
    var adapter: ShopCarouselRecyclerViewAdapter? = null

    init {
        binding.carouselRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.carouselRecyclerView.context,
                RecyclerView.HORIZONTAL, false
            )
        (binding.carouselRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // Nested scrolling is turned off so the horizontal list takes no part in nested scrolling
        // with the outer list.
        binding.carouselRecyclerView.isNestedScrollingEnabled = false
    }

    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.carouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                swipeListener?.let { listener ->
                    when (newState) {
                        // Idle reports false and dragging reports true, and settling is ignored.
                        RecyclerView.SCROLL_STATE_IDLE -> listener.onPagerSwiped(false)
                        RecyclerView.SCROLL_STATE_DRAGGING -> listener.onPagerSwiped(true)
                    }
                }

            }
        })
    }

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        homeRecyclerViewAdapter: ArtisanHomeRecyclerViewAdapter?,
        position: Int,
        mOnItemClickListener: ShopViewClickListener?,
        swipeListener: OnPagerSwipeListener?
    ) {
        // This checks the inner list's adapter rather than the field, so a recycled holder never
        // adds a second scroll listener. Click and swipe listeners passed on later binds are not
        // used.
        if (binding.carouselRecyclerView.adapter == null) {
            adapter = ShopCarouselRecyclerViewAdapter(dashboardItem.innerItems)
            adapter?.setItemClickListener(mOnItemClickListener)
            binding.carouselRecyclerView.adapter = adapter
            addScrollListener(swipeListener)
        } else {
            adapter?.setItems(dashboardItem.innerItems)
        }
        homeRecyclerViewAdapter?.putCarouselAdapter(position, adapter)
        itemView.tag = dashboardItem
    }
}
