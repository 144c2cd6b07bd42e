/*
 * Collects cuisine clicks from the model into a collector bound to the fragment, suspending while
 * the flow runs.
 */
package com.dorvano.food.feature.home

@Suppress("unused")
suspend fun collectClickCuisine(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.clickCuisineFlow.collect(CuisineClickCollector(fragment))
}
