/*
 * Suspending collector that stores each collected query string, unchanged, in the fragment's
 * search view model.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchQueryCollector(private val fragment: ArtisanSearchFragment) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        fragment.searchViewModel.setSearchQuery(query)
    }
}
