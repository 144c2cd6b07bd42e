/*
 * Collects refreshSignalFlow and calls the fragment's onRefreshRequested for every signal; invoke
 * suspends while collecting.
 */
package com.dorvano.food.feature.home

class ObserveRefreshSignal(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.refreshSignalFlow.collect(OnRefreshRequestedCollector(fragment))
    }
}
