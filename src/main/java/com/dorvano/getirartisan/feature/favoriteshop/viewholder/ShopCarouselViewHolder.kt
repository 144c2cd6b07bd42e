/*
 * Hosts a horizontal nested list of shop cards inside one row of the favorites list. The first
 * bind creates a ShopCarouselRecyclerViewAdapter and a scroll listener for the inner list. Later
 * binds of the recycled holder only hand the new inner items to that same adapter. Each bind also
 * passes the adapter to the outer adapter under the row's position.
 */
package com.dorvano.getirartisan.feature.favoriteshop.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowShopcarouselBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ArtisanFavoritesRecyclerViewAdapter
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopCarouselRecyclerViewAdapter
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ShopViewClickListener

class ShopCarouselViewHolder(private val binding: RowShopcarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var adapter: ShopCarouselRecyclerViewAdapter? = null

    init {
        with(binding.shopcarouselRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, notifyItemChanged from a favorite toggle redraws the
                // card in place instead of cross-fading it.
                supportsChangeAnimations = false
            }
        }
        binding.shopcarouselRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Reports the start of a drag as onPagerSwiped(true) and the return to idle as
     * onPagerSwiped(false); the settling state sends nothing.
     */
    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.shopcarouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                swipeListener?.let {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> it.onPagerSwiped(true)
                        RecyclerView.SCROLL_STATE_IDLE -> it.onPagerSwiped(false)
                    }
                }
            }
        })
    }

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        homeRecyclerViewAdapter: ArtisanFavoritesRecyclerViewAdapter?,
        position: Int,
        mOnItemClickListener: ShopViewClickListener?,
        swipeListener: OnPagerSwipeListener?
    ) {
        // The inner adapter is created only once per holder, so the scroll listener is added only
        // once, and a click listener passed on later binds is not applied.
        if (binding.shopcarouselRecyclerView.adapter == null) {
            adapter = ShopCarouselRecyclerViewAdapter(dashboardItem.innerItems)
            adapter?.setClickListener(mOnItemClickListener)
            binding.shopcarouselRecyclerView.adapter = adapter
            addScrollListener(swipeListener)
        } else {
            adapter?.setItems(dashboardItem.innerItems)
        }
        // Called on both paths, so the adapter is registered again under the position of every new
        // bind.
        homeRecyclerViewAdapter?.putCarouselAdapter(position, adapter)
        itemView.tag = dashboardItem
    }

    fun getAdapter(): ShopCarouselRecyclerViewAdapter? {
        return adapter
    }

    /**
     * Replaces only the field: the inner RecyclerView keeps its current adapter, but the next bind
     * sends its items to the adapter set here.
     */
    fun setAdapter(adapter: ShopCarouselRecyclerViewAdapter?) {
        this.adapter = adapter
    }

}
