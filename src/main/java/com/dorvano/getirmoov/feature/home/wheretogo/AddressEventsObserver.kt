/*
 * Collects routeViewModel.addressEvents with a new AddressEventCollector; observe suspends for as
 * long as collection runs.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class AddressEventsObserver(private val fragment: MoovRouteWithLocationFragment) {
    suspend fun observe() {
        fragment.routeViewModel.addressEvents
            .collect(AddressEventCollector(fragment))
    }
}
