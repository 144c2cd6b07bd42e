/*
 * Forwards each Boolean emitted into this collector, unchanged, to the activity's
 * closeFilterSheet.
 */
package com.dorvano.food.filterandsort

import kotlinx.coroutines.flow.FlowCollector

class ApplyFlagCollector(private val activity: FilterAndSortActivity) :
    FlowCollector<Boolean> {
    /**
     * Called once per emitted value, in emission order.
     */
    override suspend fun emit(value: Boolean) {
        applyFlag(value)
    }

    private suspend fun applyFlag(flag: Boolean) {
        activity.closeFilterSheet(flag)
    }
}
