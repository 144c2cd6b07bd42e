/*
 * Collects restaurantClickRouteFlow, opening the tracked menu route for each non-null value.
 */
package com.dorvano.food.feature.foodsearchtab

internal suspend fun observeRestaurantClickRoute(
    viewModel: FoodSearchTabViewModel,
    fragment: FoodSearchTabFragment
) {
    viewModel.restaurantClickRouteFlow.collect(RestaurantMenuRouteCollector(fragment))
}
