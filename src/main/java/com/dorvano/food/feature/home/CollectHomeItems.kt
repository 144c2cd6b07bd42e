/*
 * Collects the model's home items flow through a collector that renders into the fragment.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectHomeItems(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.homeItemsFlow.collect(HomeItemsCollector(fragment))
}
