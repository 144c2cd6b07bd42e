/*
 * Collects routeViewModel.locationEvents with a new LocationEventCollector, suspending while that
 * flow keeps emitting.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class LocationEventsObserver(
    private val fragment: MoovRouteWithLocationFragment
) {
    suspend fun observe() {
        fragment.routeViewModel.locationEvents
            .collect(LocationEventCollector(fragment))
    }
}
