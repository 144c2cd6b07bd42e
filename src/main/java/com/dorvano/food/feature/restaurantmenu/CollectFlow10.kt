/*
 * Collects viewModel11's events flow into Collector10 and suspends until the flow ends.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow10(activity: RestaurantMenuActivity) {
    activity.viewModel11.eventsFlow().collect(Collector10(activity))
}
