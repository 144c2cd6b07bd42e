/*
 * Suspends while each init event is passed to InitEventCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeInitEvents() {
    filterViewModel.initEvents().collect(InitEventCollector(this))
}
