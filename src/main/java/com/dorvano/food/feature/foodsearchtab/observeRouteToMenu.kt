/*
 * Collects routeToMenuFlow, passing each non-null route to openRestaurantMenuFromSearch.
 */
package com.dorvano.food.feature.foodsearchtab

internal suspend fun observeRouteToMenu(
    viewModel: FoodSearchTabViewModel,
    fragment: FoodSearchTabFragment
) {
    viewModel.routeToMenuFlow.collect(RestaurantMenuDetailRouteCollector(fragment))
}
