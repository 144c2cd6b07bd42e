/*
 * Suspends while collecting loadingFlow2, refreshing the search adapter on each value.
 */
package com.dorvano.food.feature.foodsearchtab

internal suspend fun observeLoadingFlow(
    viewModel: FoodSearchTabViewModel,
    fragment: FoodSearchTabFragment
) {
    viewModel.loadingFlow2.collect(NotifyAdapterCollector(fragment))
}
