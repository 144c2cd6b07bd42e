/*
 * Relays each boolean the flow emits to the activity's sendRefreshDashboard extension, making one
 * call per emission.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.sendRefreshDashboard

private class StateCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = applyState(value)

    private fun applyState(state: Boolean) {
        activity.sendRefreshDashboard(state)
    }
}
