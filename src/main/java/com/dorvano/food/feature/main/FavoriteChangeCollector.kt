/*
 * Passes restaurant favorite changes from the view model to the activity. The activity then
 * broadcasts each change's restaurant id and favorite state.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RestaurantFavoriteChange
import kotlinx.coroutines.flow.FlowCollector

class FavoriteChangeCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.getFavoriteChangeFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<RestaurantFavoriteChange> {
        override suspend fun emit(value: RestaurantFavoriteChange) {
            onFavoriteChanged(value)
        }

        private suspend fun onFavoriteChanged(change: RestaurantFavoriteChange) {
            // Every change is passed on unfiltered, so repeated emissions for the same restaurant
            // cause repeated broadcasts.
            activity.broadcastProductFavoriteStatus(change.restaurantId, change.isFavorite)
        }
    }
}
