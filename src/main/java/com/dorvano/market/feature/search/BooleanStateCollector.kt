/*
 * Forwards each Boolean emitted by a flow to the fragment, which uses it to show or hide its
 * floating button.
 */
package com.dorvano.market.feature.search

import kotlinx.coroutines.flow.FlowCollector

private class BooleanStateCollector(
    private val fragment: MarketSearchTabFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleBooleanState(value)
    }

    private suspend fun handleBooleanState(value: Boolean) =
        fragment.setFloatingButtonVisible(value)
}
