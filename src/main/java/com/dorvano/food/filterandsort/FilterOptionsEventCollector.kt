/*
 * Sends each filter options event from the view model to the matching activity method.
 */
package com.dorvano.food.filterandsort

import com.dorvano.food.filterandsort.event.FilterOptionsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterOptionsEventCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<FilterOptionsEvent> {
    override suspend fun emit(value: FilterOptionsEvent) {
        handleEvent(value)
    }

    private fun handleEvent(event: FilterOptionsEvent) {
        // ApplyFilter carries no options and only resets and refreshes. Each of the other three
        // events passes its filterOptions to a different activity method: update, apply or bind
        // chips.
        when (event) {
            is FilterOptionsEvent.ApplyFilter -> activity.resetAndRefresh()
            is FilterOptionsEvent.CompleteClearedOptions -> activity.updateFilterOptions(event.filterOptions)
            is FilterOptionsEvent.UpdateFilterOptionsFromChips -> activity.applyFilterOptions(event.filterOptions)
            is FilterOptionsEvent.VisibleSearchAndFilter -> activity.bindFilterChips(event.filterOptions)
        }
    }
}
