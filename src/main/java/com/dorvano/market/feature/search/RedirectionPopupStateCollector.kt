/*
 * Passes each redirection-popup view state emitted by a flow straight to the fragment's handler.
 * emit returns only after that handler has returned.
 */
package com.dorvano.market.feature.search

import kotlinx.coroutines.flow.FlowCollector

private class RedirectionPopupStateCollector(
    private val fragment: MarketSearchTabFragment
) : FlowCollector<RedirectionPopupViewState> {
    override suspend fun emit(value: RedirectionPopupViewState) {
        handleRedirectionPopupState(value)
    }

    private suspend fun handleRedirectionPopupState(state: RedirectionPopupViewState) =
        fragment.handleRedirectionPopup(state)
}
