/*
 * Each retry flow emission makes NotifyAdapterCollector notify the fragment's adapter.
 */
package com.dorvano.food.feature.home

suspend fun observeRetry(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.retryFlow.collect(NotifyAdapterCollector(fragment))
}
