/*
 * Routes deliveryTypeFlow values to DeliveryTypeCollector and suspends until the flow completes or
 * is cancelled.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow12(activity: RestaurantMenuActivity) {
    activity.viewModel11.deliveryTypeFlow().collect(DeliveryTypeCollector(activity))
}
