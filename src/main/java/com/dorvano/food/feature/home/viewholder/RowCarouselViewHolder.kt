/*
 * Binds one dashboard item into a horizontal product carousel. The first bind builds the adapter,
 * the click listener and the scroll listener. Later binds of this holder only push the new inner
 * items into the same adapter. Snapping one page at a time is optional, and the item is kept on
 * the view's tag.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowCarouselBinding
import com.dorvano.food.feature.home.adapter.FoodProductCarouselRecyclerViewAdapter
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.feature.home.OnItemClickListener

class RowCarouselViewHolder(val binding: RowCarouselBinding, private val snapEnabled: Boolean) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created on the first bind together with the RecyclerView's adapter. Later binds reuse it
     * through setItems rather than replacing it.
     */
    var adapter: FoodProductCarouselRecyclerViewAdapter? = null

    /**
     * Maps scroll states to onPagerSwiped: DRAGGING gives true and IDLE gives false. SETTLING is
     * ignored, so a fling reports false only once motion stops.
     */
    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                swipeListener?.run {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            onPagerSwiped(false)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            onPagerSwiped(true)
                        }
                    }
                }
            }
        })
    }

    fun bind(dashboardItem: DashboardItemBO, onItemClickListener: OnItemClickListener?, swipeListener: OnPagerSwipeListener?) {
        if (snapEnabled) {
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as? SimpleItemAnimator)?.run {
                supportsChangeAnimations = false
            }
            isNestedScrollingEnabled = false
        }

        // Whether the RecyclerView already has an adapter tells a first bind from a rebind. The
        // click and swipe listeners passed on rebinds are not applied.
        if (binding.recyclerView.adapter == null) {
            adapter = FoodProductCarouselRecyclerViewAdapter(dashboardItem.innerItems)
            adapter?.setItemClickListener(onItemClickListener)
            binding.recyclerView.adapter = adapter
            addScrollListener(swipeListener)
        } else {
            adapter?.setItems(dashboardItem.innerItems)
        }

        // Lets code that holds only the view recover the bound dashboard item.
        itemView.tag = dashboardItem
    }
}
