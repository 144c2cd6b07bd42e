/*
 * Collects the model's shared refresh signals through a collector bound to the fragment.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectSharedRefresh(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.sharedRefreshFlow.collect(SharedRefreshCollector(fragment))
}
