/*
 * Ends the activity's filter flow on every emission of the finish flow. The Unit value itself is
 * ignored.
 */
package com.dorvano.food.filterandsort

import kotlinx.coroutines.flow.FlowCollector

internal class FinishFlowCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleUnit(value)
    }

    private fun handleUnit(unit: Unit) {
        activity.finishFilterFlow()
    }
}
