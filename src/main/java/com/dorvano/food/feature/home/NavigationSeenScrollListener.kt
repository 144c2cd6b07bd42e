/*
 * On every scroll, this records the navigation button at the first fully visible position and
 * reports whether the anchor view is on screen. Near the end of the list it also advances
 * lastScrollPosition. The state it uses lives in the fragment and its view model:
 * navigationSeenMap, needsReload, lastScrollPosition and scrollThreshold.
 */
package com.dorvano.food.feature.home

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.feature.home.adapter.FoodStickyLayoutManager
import com.zaltario.extensions.isVisibleOnScreen

class NavigationSeenScrollListener(
    private val stickyLayoutManager: FoodStickyLayoutManager,
    private val tabFragment: FoodHomeTabFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstCompletelyVisibleItemPosition = stickyLayoutManager.findFirstCompletelyVisibleItemPosition()
        tabFragment.homeTabViewModel.putNavigationSeen(
            firstCompletelyVisibleItemPosition,
            tabFragment.restaurantAdapter?.getNavigationButtonSeen(firstCompletelyVisibleItemPosition)
        )

        // The button is stored only for positions not yet in the map, so an earlier entry is kept,
        // and the map is reassigned after it changes.
        if (!tabFragment.homeTabViewModel.navigationSeenMap.containsKey(firstCompletelyVisibleItemPosition)) {
            tabFragment.restaurantAdapter?.getNavigationButtonSeen(firstCompletelyVisibleItemPosition)?.let { setButtonView ->
                val currentMap = tabFragment.homeTabViewModel.navigationSeenMap
                currentMap[firstCompletelyVisibleItemPosition] = setButtonView
                tabFragment.homeTabViewModel.navigationSeenMap = currentMap
            }
        }

        tabFragment.anchorView?.let { viewBottom ->
            tabFragment.homeTabViewModel.sendAllRestaurantsViewed(viewBottom.isVisibleOnScreen())
        }

        val layoutManager = recyclerView.layoutManager as FoodStickyLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: 5 visible items starting at position 40 of 50, with a threshold of 5, give 45
        // >= 45, so lastScrollPosition advances.
        if (tabFragment.needsReload.not() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount - tabFragment.scrollThreshold) {
            tabFragment.lastScrollPosition += 1
            tabFragment.resetSwipeFlags()
        }
    }

}
