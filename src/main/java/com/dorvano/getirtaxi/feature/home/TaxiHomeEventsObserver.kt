/*
 * Collects the home view model's event flow with a collector bound to the fragment, suspending
 * while the flow emits.
 */
package com.dorvano.getirtaxi.feature.home

class TaxiHomeEventsObserver(
    private val fragment: TaxiHomeFragmentCompose
) {
    suspend fun observeHomeEvents() {
        fragment.taxiHomeViewModel.getHomeEventFlow().collect(
            TaxiHomeEventCollector(fragment)
        )
    }
}
