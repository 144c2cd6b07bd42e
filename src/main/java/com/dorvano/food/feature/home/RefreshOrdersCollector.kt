/*
 * Turns each Unit emission into one call to the fragment's refreshOrdersState. The value itself
 * carries no data.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class RefreshOrdersCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.refreshOrdersState()
    }
}
