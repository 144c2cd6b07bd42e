/*
 * Maps each highlight-products event to a fragment action. A highlight event updates the shown
 * highlights, and first clears the search field's focus unless the highlights are to be hidden.
 * The empty event clears the highlights, and the default event is only logged.
 */
package com.dorvano.market.feature.search

import android.util.Log
import com.dorvano.market.feature.search.event.HighlightProductsEvent
import kotlinx.coroutines.flow.FlowCollector

private class HighlightProductsCollector(
    private val fragment: MarketSearchTabFragment
) : FlowCollector<HighlightProductsEvent> {
    override suspend fun emit(value: HighlightProductsEvent) {
        handleHighlightProductsEvent(value)
    }

    private suspend fun handleHighlightProductsEvent(event: HighlightProductsEvent) {
        when (event) {
            is HighlightProductsEvent.HighlightProducts -> {
                if (!event.hideHighlightProducts) {
                    // If the binding or the view is null, the focus clear is skipped, but the
                    // highlights below are still updated.
                    fragment.binding?.searchGaSearchView?.clearFocus()
                }
                fragment.updateHighlights(event)
            }

            HighlightProductsEvent.EmptyHighlightProducts -> fragment.clearHighlights()
            HighlightProductsEvent.Default -> {
                Log.d("Warning", "subscribeObservers: HighlightProductsEvent.Default is not handled ")
            }
        }
    }
}
