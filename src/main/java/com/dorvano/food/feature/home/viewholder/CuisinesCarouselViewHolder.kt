/*
 * Binds a dashboard item's inner items into a nested horizontal RecyclerView carousel, optionally
 * snapping one page at a time. The first bind creates the adapter, installs the click listener and
 * registers the scroll listener. Later binds of a recycled holder only hand new items to that
 * adapter, so the listeners passed at the first bind stay in use.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowCarouselCuisinesBinding
import com.dorvano.food.feature.home.adapter.CuisinesCarouselRecyclerAdapter
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.feature.home.OnItemClickListener

class CuisinesCarouselViewHolder(
    val binding: RowCarouselCuisinesBinding,
    private val shouldSnap: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    var adapter: CuisinesCarouselRecyclerAdapter? = null

    /**
     * Reports the start of a drag as onPagerSwiped(true) and a return to idle as false; the
     * settling state is ignored. With a null listener the scroll listener is still added but does
     * nothing.
     */
    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (swipeListener != null) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> swipeListener.onPagerSwiped(true)
                        RecyclerView.SCROLL_STATE_IDLE -> swipeListener.onPagerSwiped(false)
                    }
                }
            }
        })
    }

    fun bind(dashboardItem: DashboardItemBO, onItemClickListener: OnItemClickListener?, swipeListener: OnPagerSwipeListener?) {
        if (shouldSnap) {
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.isNestedScrollingEnabled = false
        // An existing adapter marks the holder as already set up, which keeps scroll listeners
        // from piling up on each rebind.
        if (binding.recyclerView.adapter == null) {
            adapter = CuisinesCarouselRecyclerAdapter(dashboardItem.innerItems).apply {
                this.setOnItemClickListener(onItemClickListener)
            }
            binding.recyclerView.adapter = adapter
            addScrollListener(swipeListener)
        } else {
            adapter?.setDashboardItems(dashboardItem.innerItems)
        }
        itemView.tag = dashboardItem
    }
}
