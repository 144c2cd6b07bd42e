/*
 * Hosts a horizontal nested RecyclerView of suggestion items inside one row of the home list. The
 * init block optionally attaches a PagerSnapHelper, sets a horizontal LinearLayoutManager, turns
 * off change animations and disables nested scrolling. On the first bindItem the holder creates a
 * SmartSuggestionRecyclerViewAdapter and wires the click and swipe listeners. Later binds only
 * push new items into that same adapter, and whether the RecyclerView already has an adapter
 * decides which branch runs.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.RowSmartSuggestionBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.SmartSuggestionRecyclerViewAdapter

class SmartSuggestionViewHolder(val binding: RowSmartSuggestionBinding, private val shouldSnap: Boolean = false) : RecyclerView.ViewHolder(binding.root) {
	var adapter: SmartSuggestionRecyclerViewAdapter? = null

	init {
		// With shouldSnap true, flings settle on a single item, like a pager.
		if (shouldSnap)
			PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
		binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
		val animator = binding.recyclerView.itemAnimator
		// Only SimpleItemAnimator exposes supportsChangeAnimations; turning it off stops updated
		// items from cross-fading.
		if (animator is SimpleItemAnimator)
			animator.supportsChangeAnimations = false
		binding.recyclerView.isNestedScrollingEnabled = false
	}

	/**
	 * Maps scroll states to swipe events: dragging sends true, idle sends false, settling sends
	 * nothing; a drag and release reports true, then false once motion stops.
	 */
	private fun addScrollListener(swipeListener: OnPagerSwipeListener?) {
		binding.recyclerView.s(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				if (swipeListener != null)
					when (newState) {
						RecyclerView.SCROLL_STATE_DRAGGING -> swipeListener.onPagerSwiped(true)
						RecyclerView.SCROLL_STATE_IDLE -> swipeListener.onPagerSwiped(false)
						else -> {}
					}
			}
		})
	}

	fun bindItem(dashboardItem: ArtisanDashboardItemBO, position: Int, mOnItemClickListener: ArtisanHomeRecyclerViewAdapter.OnItemClickListener?, swipeListener: OnPagerSwipeListener?) {
		dashboardItem.innerItems?.also {
			// The click and swipe listeners are attached only on this first bind; listeners passed
			// to later binds are not applied, and a null innerItems skips both branches.
			if (binding.recyclerView.adapter == null) {
				adapter = SmartSuggestionRecyclerViewAdapter(it)
				adapter?.setOnItemClickListener(mOnItemClickListener)
				binding.recyclerView.adapter = adapter
				addScrollListener(swipeListener)
			} else {
				adapter?.updateItems(it)
			}
		}
		itemView.tag = dashboardItem
	}
}
