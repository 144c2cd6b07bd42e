/*
 * Collects the shared searching view model's event flow with a searching event collector bound to
 * the fragment.
 */
package com.dorvano.getirtaxi.feature.home

class TaxiHomeSearchingEventsObserver(
    private val fragment: TaxiHomeFragmentCompose
) {
    suspend fun observeSearchingEvents() {
        fragment.getTaxiSearchingSharedViewModel().getTaxiSearchingEventFlow()
            .collect(TaxiHomeSearchingEventCollector(fragment))
    }
}
