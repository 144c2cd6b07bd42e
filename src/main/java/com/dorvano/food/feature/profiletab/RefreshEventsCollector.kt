/*
 * Turns each Unit emission into one call to the fragment's refreshData.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEventsCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collectValue(value)
    }

    private suspend fun collectValue(value: Unit) {
        fragment.refreshData()
    }
}
