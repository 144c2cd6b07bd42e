/*
 * Passes each route event from the view model, unchanged, to the activity's handleRouteEvent. Each
 * observeRouteEvents call creates its own instance of this collector.
 */
package com.dorvano.food.filterandsort

import com.dorvano.food.filterandsort.event.FilterAndSortRouteEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RouteEventCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<FilterAndSortRouteEvent> {
    override suspend fun emit(value: FilterAndSortRouteEvent) {
        handleRouteEvent(value)
    }

    private fun handleRouteEvent(event: FilterAndSortRouteEvent) {
        activity.handleRouteEvent(event)
    }
}
