/*
 * Collects routeViewModel.searchAddressEvents with a new SearchAddressEventCollector and suspends
 * while that flow keeps emitting.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class SearchAddressEventsObserver(
    private val fragment: MoovRouteWithLocationFragment
) {
    suspend fun observe() {
        fragment.routeViewModel.searchAddressEvents
            .collect(SearchAddressEventCollector(fragment))
    }
}
