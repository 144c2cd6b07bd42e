/*
 * Handles each favourite change from a flow in two steps: the fragment's adapter is refreshed
 * first, then the same change object is sent on through the main view model.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.RestaurantFavoriteChange
import kotlinx.coroutines.flow.FlowCollector

class FavoriteChangeCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<RestaurantFavoriteChange> {
    override suspend fun emit(value: RestaurantFavoriteChange) = onFavoriteChanged(value)

    /**
     * Refresh adapter
     * when fav list changes
     */
    private fun onFavoriteChanged(change: RestaurantFavoriteChange) {
        fragment.refreshAdapter()
        fragment.mainViewModel.sendRestaurantEvent(change)
    }
}
