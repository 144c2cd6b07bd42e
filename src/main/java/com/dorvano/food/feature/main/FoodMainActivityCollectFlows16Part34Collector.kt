/*
 * Treats every Unit emission as a request for the activity to start adding a new address.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part34Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collectSignal(value)
    }

    /**
     * The signal is handled once per emission, so two emissions call onAddNewAddress twice.
     */
    private suspend fun collectSignal(unit: Unit) {
        activity.onAddNewAddress()
    }
}
