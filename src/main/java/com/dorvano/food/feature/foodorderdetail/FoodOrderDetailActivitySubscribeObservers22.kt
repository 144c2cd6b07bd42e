/*
 * Relays each favorite-status change from the view model's flow both as a broadcast for the
 * product and into this screen's own favorite state.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import kotlinx.coroutines.flow.collect

internal suspend fun FoodOrderDetailActivity.observeFavoriteStatus() {
    // Suspends until the flow completes, so callers should run it in its own coroutine.
    viewModel.favoriteChangeStatusCollector.collect { event ->
        when(event){
            is FavoriteRestaurantChangeStatusEvent.StatusChanged -> {
                broadcastProductFavoriteStatus(event.productId, event.favoriteStatus)
                updateFavoriteStatus(event.favoriteStatus)
            }
        }
    }
}
