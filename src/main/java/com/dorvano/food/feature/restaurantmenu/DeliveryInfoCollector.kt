/*
 * Forwards each non-null delivery info emission to the activity; nulls are ignored.
 */
package com.dorvano.food.feature.restaurantmenu

suspend fun RestaurantMenuActivity.collectDeliveryInfo() {
    viewModel.updateDeliveryDataInfoEvent.collect { info ->
        info?.let { setAdditionalDeliveryInfo(it) }
    }
}
