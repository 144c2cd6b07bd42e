/*
 * Collects scroll positions from the model through a collector that scrolls the fragment.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectScrollPosition(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.scrollPositionFlow.collect(ScrollPositionCollector(fragment))
}
