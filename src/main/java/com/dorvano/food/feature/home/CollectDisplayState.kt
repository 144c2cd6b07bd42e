/*
 * Feeds the model's recommended display-state events into a fragment-bound collector and suspends
 * while collecting.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectDisplayState(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.recommendedDisplayState.collect(DisplayStateCollector(fragment))
}
