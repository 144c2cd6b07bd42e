/*
 * Opens the support screen once per Unit emission, and the emitted value itself is never read.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class SupportFlowCollector(private val activity: FoodMainActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collectUnit(value)

    suspend fun collectUnit(unit: Unit) {
        activity.openSupportScreen()
    }
}
