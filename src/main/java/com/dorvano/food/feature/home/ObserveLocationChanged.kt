/*
 * Collects locationChangedFlow so that each location change refreshes the fragment's orders state;
 * invoke suspends while collecting.
 */
package com.dorvano.food.feature.home

class ObserveLocationChanged(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.locationChangedFlow.collect(RefreshOrdersCollector(fragment))
    }
}
