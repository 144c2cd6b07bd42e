package com.dorvano.food.feature.main

/**
 * Collects restaurant menu routes from the view model and opens the restaurant search for each
 * one.
 */
suspend inline fun collectRestaurantMenu(activity: FoodMainActivity) {
    activity.mainViewModel.restaurantMenuFlow.collect(RestaurantMenuCollector(activity))
}
