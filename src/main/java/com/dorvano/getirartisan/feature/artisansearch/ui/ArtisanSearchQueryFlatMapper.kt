/*
 * Flat-maps a query. It first clears the view model's previous results, then stores the new query,
 * and finally re-emits the same query unchanged to the downstream collector.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ArtisanSearchQueryFlatMapper(private val fragment: ArtisanSearchFragment) {
    suspend operator fun invoke(collector: FlowCollector<String>, query: String) {
        fragment.searchViewModel.resetSearchResults()
        fragment.searchViewModel.setSearchQuery(query)
        collector.emitAll(flowOf(query))
    }
}
