/*
 * Passes each emitted integer to the activity as a source tab index to open, with emit delegating
 * to collectIntValue.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class IntValueCollector(private val activity: FoodMainActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = collectIntValue(value)

    suspend fun collectIntValue(sourceTabIndex: Int) {
        activity.openSourceTab(sourceTabIndex)
    }
}
