/*
 * Opens the activity tab whose index arrives on the flow, with emit delegating to collectInt.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class IntFlowCollector(private val activity: FoodMainActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = collectInt(value)

    suspend fun collectInt(tabIndex: Int) {
        activity.openTab(tabIndex)
    }
}
