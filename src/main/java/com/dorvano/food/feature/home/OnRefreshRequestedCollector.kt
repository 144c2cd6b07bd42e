/*
 * Turns each Unit signal into one call to the fragment's onRefreshRequested. The emitted value
 * itself carries no data.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class OnRefreshRequestedCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.onRefreshRequested()
    }
}
