/*
 * Collects deeplinkFlow into a DeeplinkCollector. observe suspends until the flow completes or its
 * coroutine is cancelled.
 */
package com.dorvano.food.feature.home

class DeeplinkObserver(
    private val viewModel: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun observe() = viewModel.deeplinkFlow.collect(DeeplinkCollector(fragment))
}
