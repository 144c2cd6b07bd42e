/*
 * Broadcasts each non-null favorite status change with its restaurant id; null emissions are
 * skipped.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectFavoriteChanges() {
    viewModel.changeFavoriteStatusEvent.collect { p ->
        p?.let {
            broadcastProductFavoriteStatus(
                restaurantId = it.restaurantId,
                newFavoriteStatus = it.isFavorite
            )
        }
    }
}
