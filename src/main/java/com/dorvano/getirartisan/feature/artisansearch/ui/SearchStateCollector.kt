/*
 * Suspending collector that pushes each visibility value into the search view model in three
 * steps.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchStateCollector(private val fragment: ArtisanSearchFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        fragment.searchViewModel.setSearchVisible(visible)
        fragment.searchViewModel.updateSearchVisibility(visible)
        // Runs last, after both visibility setters have received the new value.
        fragment.searchViewModel.refreshSearch()
    }
}
