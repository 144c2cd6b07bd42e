/*
 * Suspends while each route event is passed to RouteEventCollector.
 */
package com.dorvano.food.filterandsort

internal suspend fun FilterAndSortActivity.observeRouteEvents() {
    filterViewModel.routeEvents().collect(RouteEventCollector(this))
}
