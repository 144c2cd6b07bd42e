/*
 * Collects the same-service flow, routing every value through SameServiceUpdateCollector.
 */
package com.dorvano.food.feature.home

suspend fun observeSameServiceUpdate(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.sameServiceUpdateFlow.collect(SameServiceUpdateCollector(fragment))
}
