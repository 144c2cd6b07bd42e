/*
 * Suspends while each filter options event is handled by FilterOptionsEventCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeFilterOptionsEvents() {
    filterViewModel.filterOptionsEvents().collect(FilterOptionsEventCollector(this))
}
