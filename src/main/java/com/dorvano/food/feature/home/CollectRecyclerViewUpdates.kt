/*
 * Collects the view model's recycler list updates and hands each one to the fragment's adapter.
 */
package com.dorvano.food.feature.home

suspend fun collectRecyclerViewUpdates(model: FoodHomeTabViewModel, fragment: FoodHomeTabFragment) {
    model.recyclerViewUpdateFlow.collect(RecyclerViewUpdateCollector(fragment))
}
