package com.dorvano.getirtaxi.feature.home

/**
 * Purpose: Observes payment option updates from the ViewModel and synchronizes the
 * selected method with the underlying Home state.
 */
internal class TaxiHomePaymentOptionsObserver(private val fragment: TaxiHomeFragmentCompose) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        fragment.taxiHomeViewModel.getPaymentOptionsFlow()
            .collect(TaxiHomePaymentOptionsCollector(fragment))
    }
}
