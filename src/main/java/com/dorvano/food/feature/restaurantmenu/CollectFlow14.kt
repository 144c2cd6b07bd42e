/*
 * Sends each deliveryTypeViewFlow value to DeliveryTypeViewCollector and suspends for as long as
 * collection runs.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow14(activity: RestaurantMenuActivity) {
    activity.viewModel11.deliveryTypeViewFlow().collect(DeliveryTypeViewCollector(activity))
}
