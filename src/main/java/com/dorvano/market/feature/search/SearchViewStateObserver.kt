/*
 * Collects the interactor's view-state flow into SearchViewStateCollector, suspending until
 * collection ends or the coroutine is cancelled.
 */
package com.dorvano.market.feature.search

private class SearchViewStateObserver(
    private val interactor: MarketSearchTabInteractor,
    private val fragment: MarketSearchTabFragment
) {
    suspend fun observe() {
        interactor.viewState.collect(
            SearchViewStateCollector(fragment)
        )
    }
}
