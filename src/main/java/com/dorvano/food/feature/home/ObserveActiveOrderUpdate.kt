/*
 * Collects the view model's active-order flow, routing every value through
 * ActiveOrderUpdateCollector.
 */
package com.dorvano.food.feature.home

suspend fun observeActiveOrderUpdate(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.activeOrderUpdateFlow.collect(ActiveOrderUpdateCollector(fragment))
}
