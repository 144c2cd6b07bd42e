/*
 * Hosts a horizontal list of restaurants inside one row of the home list. bind configures the
 * inner RecyclerView on every call but builds the RestaurantCarouselRecyclerViewAdapter only on a
 * holder's first bind. That first bind registers the adapter with the home adapter, attaches the
 * click listener and adds the scroll listener, while later binds only replace the items. As a
 * result, the title's source name and the listeners from the first bind stay with the holder for
 * good.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter
import com.dorvano.food.feature.home.adapter.RestaurantCarouselRecyclerViewAdapter
import com.dorvano.getirfood.databinding.RowRestaurantcarouselBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.feature.home.OnItemClickListener

class RestaurantCarouselViewHolder(
    val binding: RowRestaurantcarouselBinding,
    val shouldSnap: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind creates the adapter, which is then reused.
     */
    var adapter: RestaurantCarouselRecyclerViewAdapter? = null

    fun bind(
        dashboardItem: DashboardItemBO,
        dashboardItemTitle: DashboardItemBO,
        homeRecyclerViewAdapter: FoodHomeRecyclerViewAdapter?,
        mOnItemClickListener: OnItemClickListener?,
        swipeListener: OnPagerSwipeListener?,
    ) {
        binding.carouselRecyclerView.apply {
            // A RecyclerView accepts only one snap helper; a rebound holder already has one
            if (shouldSnap && onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
            // A new LinearLayoutManager is assigned on every bind.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            // Inside apply, a bare adapter means the RecyclerView's own adapter, which is set only
            // in this branch. That is why the holder's field is reached through the this@
            // qualifier.
            if (adapter == null) {
                val carouselAdapter = RestaurantCarouselRecyclerViewAdapter(
                    dashboardItem.innerItems,
                    dashboardItemTitle.sourceName,
                )
                this@RestaurantCarouselViewHolder.adapter = carouselAdapter
                homeRecyclerViewAdapter?.setRestaurantCarouselAdapter(carouselAdapter)
                this@RestaurantCarouselViewHolder.adapter?.setItemClickListener(mOnItemClickListener)
                setAdapter(this@RestaurantCarouselViewHolder.adapter)
                addScrollListener(swipeListener)
            } else {
                this@RestaurantCarouselViewHolder.adapter?.setItems(dashboardItem.innerItems)
            }
        }
        itemView.tag = dashboardItem
    }

    /**
     * The listener is added only from the first bind, so one holder never stacks listeners.
     * Starting a drag reports true to onPagerSwiped and coming to rest reports false.
     * SCROLL_STATE_SETTLING, such as the snap after a fling, reports nothing.
     */
    private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
        binding.carouselRecyclerView.apply {

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    swipeListener?.apply {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                swipeListener.onPagerSwiped(false)
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                swipeListener.onPagerSwiped(true)
                            }
                        }
                    }
                }
            })
        }
    }
}
