/*
 * Collects plusButtonRouteFlow, opening the menu and marking a restaurant click per emission.
 */
package com.dorvano.food.feature.foodsearchtab

internal suspend fun observePlusButtonRoute(
    viewModel: FoodSearchTabViewModel,
    fragment: FoodSearchTabFragment
) {
    viewModel.plusButtonRouteFlow.collect(RestaurantMenuClickCollector(fragment))
}
