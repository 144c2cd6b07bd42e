/*
 * Forwards favorite-change events from the filter view model to product broadcasts or setup
 * completion.
 */
package com.dorvano.food.filterandsort

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent

suspend fun FilterAndSortActivity.collectFavoriteChanges() {
    // Suspends the caller until the flow completes, handling events one at a time in emission
    // order.
    filterViewModel.favoriteChangeFlow.collect { event ->
        if (event is FavoriteRestaurantChangeStatusEvent.StatusChanged) {
            broadcastProductFavoriteStatus(event.productId, event.favoriteStatus)
        } else {
            onSetupComplete()
        }
    }
}
