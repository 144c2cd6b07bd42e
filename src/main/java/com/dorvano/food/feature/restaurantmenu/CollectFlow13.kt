/*
 * Pipes each setDeliveryTypeDataFlow emission into DeliveryOptionsCollector, which rebinds the
 * delivery options every time.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow13(activity: RestaurantMenuActivity) {
    activity.viewModel11.setDeliveryTypeDataFlow().collect(DeliveryOptionsCollector(activity))
}
