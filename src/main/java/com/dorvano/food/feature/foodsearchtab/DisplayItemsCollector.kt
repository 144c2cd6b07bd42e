/*
 * Passes each emitted list of display items, unchanged, to the fragment's showProducts for
 * rendering.
 */
package com.dorvano.food.feature.foodsearchtab

import kotlinx.coroutines.flow.FlowCollector

class DisplayItemsCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<ArrayList<Any>> {
    override suspend fun emit(value: ArrayList<Any>) {
        fragment.showProducts(value)
    }
}
