/*
 * Collects the all-services flow, routing every value through AllServicesUpdateCollector.
 */
package com.dorvano.food.feature.home

suspend fun observeAllServicesUpdate(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.allServicesUpdateFlow.collect(AllServicesUpdateCollector(fragment))
}
