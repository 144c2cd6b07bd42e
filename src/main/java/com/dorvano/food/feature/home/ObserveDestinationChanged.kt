/*
 * Collects destinationChangedFlow so that each destination change resets the fragment's banners;
 * invoke suspends until the flow ends or is cancelled.
 */
package com.dorvano.food.feature.home

class ObserveDestinationChanged(
    private val model: FoodHomeTabViewModel,
    private val fragment: FoodHomeTabFragment
) {
    suspend fun invoke() {
        model.destinationChangedFlow.collect(ResetBannersCollector(fragment))
    }
}
