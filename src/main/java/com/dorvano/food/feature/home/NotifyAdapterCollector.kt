/*
 * Each Unit emission only triggers the fragment's adapter-changed notification, and the value
 * itself is ignored.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class NotifyAdapterCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.notifyAdapterChanged()
    }
}
