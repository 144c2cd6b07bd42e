/*
 * Treats every Unit emission as a request to open the cart screen.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class FoodMainActivityCollectFlows16Part32Collector(
    private val activity: FoodMainActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleValue(value)
    }

    /**
     * The Unit value carries no data; only the fact that it was emitted matters here.
     */
    private suspend fun handleValue(unit: Unit) {
        activity.openCartScreen()
    }
}
