/*
 * Forwards each non-null query from a flow to the fragment's updateBasketAmount; null values are
 * dropped without any call.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import kotlinx.coroutines.flow.FlowCollector

class ArtisanSearchQueryCollector(private val fragment: ArtisanSearchFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        onQueryChanged(value)
    }

    private fun onQueryChanged(query: String?) {
        query?.let(fragment::updateBasketAmount)
    }
}
