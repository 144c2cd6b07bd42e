/*
 * Hosts a horizontal inner list of shop-around items inside one home row, and can snap one page at
 * a time. The inner list is set up once in init. The first bind that has inner items creates the
 * ShopAroundRecyclerViewAdapter, wires the click listener and attaches one scroll listener. Later
 * binds only replace the items, so listeners passed to those binds are not used.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowShopAroundBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ShopAroundRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener

class ShopAroundViewHolder(
    val binding: RowShopAroundBinding,
    private val shouldSnap: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    var adapter: ShopAroundRecyclerViewAdapter? = null

    init {
        // shouldSnap is read only here, so snapping stays fixed for the life of the holder.
        if (shouldSnap) PagerSnapHelper().attachToRecyclerView(binding.snapRecyclerView)
        binding.snapRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.snapRecyclerView.context,
                RecyclerView.HORIZONTAL, false
            )
        (binding.snapRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        binding.snapRecyclerView.isNestedScrollingEnabled = false
    }

    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.snapRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                swipeListener?.let { listener ->
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> listener.onPagerSwiped(false)
                        RecyclerView.SCROLL_STATE_DRAGGING -> listener.onPagerSwiped(true)
                    }
                }

            }
        })
    }

    fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        position: Int,
        onItemClickListener: ShopViewClickListener?,
        swipeListener: OnPagerSwipeListener?,
    ) {
        // With null inner items the inner list is left as it is, but the tag below is still
        // updated.
        dashboardItem.innerItems?.let { innerItems ->
            if (binding.snapRecyclerView.adapter == null) {
                adapter = ShopAroundRecyclerViewAdapter(innerItems)
                adapter?.setItemClickListener(onItemClickListener)
                binding.snapRecyclerView.adapter = adapter
                addScrollListener(swipeListener)
            } else {
                adapter?.setItems(innerItems)
            }
        }
        itemView.tag = dashboardItem
    }
}
