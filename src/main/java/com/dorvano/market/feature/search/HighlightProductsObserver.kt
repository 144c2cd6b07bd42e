/*
 * Collects the interactor's highlight-products state, passing each event to
 * HighlightProductsCollector, and suspends until collection ends.
 */
package com.dorvano.market.feature.search

private class HighlightProductsObserver(
    private val interactor: MarketSearchTabInteractor,
    private val fragment: MarketSearchTabFragment
) {
    suspend fun observe() {
        interactor.highlightProductsState.collect(
            HighlightProductsCollector(fragment)
        )
    }
}
