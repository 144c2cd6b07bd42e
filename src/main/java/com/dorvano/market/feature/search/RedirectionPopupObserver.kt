/*
 * Collects the interactor's redirection-popup flow into RedirectionPopupStateCollector, suspending
 * until that collection ends.
 */
package com.dorvano.market.feature.search

private class RedirectionPopupObserver(
    private val interactor: MarketSearchTabInteractor,
    private val fragment: MarketSearchTabFragment
) {
    suspend fun observe() {
        interactor.redirectionPopupFlow.collect(
            RedirectionPopupStateCollector(fragment)
        )
    }
}
