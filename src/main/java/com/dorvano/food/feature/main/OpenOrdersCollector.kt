/*
 * Opens the activity's orders screen on every Unit emission it receives; the value itself is
 * ignored.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class OpenOrdersCollector(
    private val activity: FoodMainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.openOrders()
    }
}
