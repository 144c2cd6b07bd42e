/*
 * Copies the loading state onto the search view's searching indicator: true turns it on and false
 * turns it off.
 */
package com.dorvano.food.feature.foodsearchtab

import kotlinx.coroutines.flow.FlowCollector

class SearchingCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value is ignored, so the indicator keeps its last state.
        value?.let {
            if (it) {
                fragment.binding?.searchView?.setSearching(true)
            } else {
                fragment.binding?.searchView?.setSearching(false)
            }
        }
    }
}
