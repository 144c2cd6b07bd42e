/*
 * Feeds each foodProgressBarFlow value to ProgressBarCollector and suspends the calling coroutine
 * until collection ends.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow11(activity: RestaurantMenuActivity) {
    activity.viewModel11.foodProgressBarFlow().collect(ProgressBarCollector(activity))
}
