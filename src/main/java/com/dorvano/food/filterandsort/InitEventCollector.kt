/*
 * Passes each init event from the view model, unchanged, to the activity's handleInitEvent. All
 * real handling of these events happens in the activity.
 */
package com.dorvano.food.filterandsort

import com.dorvano.food.filterandsort.event.FilterAndSortInitEvent
import kotlinx.coroutines.flow.FlowCollector

internal class InitEventCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<FilterAndSortInitEvent> {
    override suspend fun emit(value: FilterAndSortInitEvent) {
        handleInitEvent(value)
    }

    private fun handleInitEvent(event: FilterAndSortInitEvent) {
        activity.handleInitEvent(event)
    }
}
