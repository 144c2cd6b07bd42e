/*
 * Collects the interactor's focus-state flow into BooleanStateCollector and suspends until that
 * collection ends.
 */
package com.dorvano.market.feature.search

private class FocusStateObserver(
    private val interactor: MarketSearchTabInteractor,
    private val fragment: MarketSearchTabFragment
) {
    suspend fun observe() {
        interactor.focusStateFlow.collect(
            BooleanStateCollector(fragment)
        )
    }
}
