/*
 * Routes each search view state emitted by a flow to the fragment's handleViewState, one at a time
 * in emission order.
 */
package com.dorvano.market.feature.search

import kotlinx.coroutines.flow.FlowCollector

private class SearchViewStateCollector(
    private val fragment: MarketSearchTabFragment
) : FlowCollector<SearchViewState> {
    override suspend fun emit(value: SearchViewState) {
        handleSearchViewState(value)
    }

    private suspend fun handleSearchViewState(state: SearchViewState) =
        fragment.handleViewState(state)
}
