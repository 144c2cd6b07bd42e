/*
 * Collects handleRestaurantMenuFlow into FoodProductsCollector, which skips nulls and shows the
 * products otherwise.
 */
package com.dorvano.food.feature.restaurantmenu

internal suspend fun collectFlow2(activity: RestaurantMenuActivity) {
    activity.viewModel11.handleRestaurantMenuFlow().collect(FoodProductsCollector(activity))
}
