/*
 * Collects handleServiceFlow into a HandleServiceCollector, which applies each service or falls
 * back to restartToSplash.
 */
package com.dorvano.food.feature.home

class HandleServiceObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.handleServiceFlow.collect(HandleServiceCollector(fragment))
}
