/*
 * Suspends while the filters-route flow is collected by FiltersRouteCollector.
 */
package com.dorvano.food.feature.foodsearchtab

suspend fun FoodSearchTabFragment.collectFiltersRoute(viewModel: FoodSearchTabViewModel) {
    viewModel.filtersRouteFlow.collect(FiltersRouteCollector(this))
}
