/*
 * Passes each basket title emission unchanged to updateBasketAmount.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectTitle() {
    viewModel.updateTitleOfBasketEvent.collect { ttl ->
        updateBasketAmount(ttl)
    }
}
