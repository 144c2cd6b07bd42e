/*
 * Collects whereToGoViewModel.routeEvents, unlike the other observers, which read routeViewModel,
 * using a new RouteEventCollector.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class RouteEventsObserver(
    private val fragment: MoovRouteWithLocationFragment,
) {
    suspend fun observe() {
        fragment.whereToGoViewModel.routeEvents
            .collect(RouteEventCollector(fragment))
    }
}
