/*
 * Puts non-empty search text into the search view, then reports it to the tab view model; empty
 * text is ignored.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class ArtisanSearchTextObserver(private val fragment: ArtisanSearchFragment) {
    suspend operator fun invoke(searchText: String) {
        if (searchText.isNotEmpty()) {
            fragment.mViewBinding?.gaSearchView?.setSearchText(searchText)
            fragment.tabViewModel.onSearchTextSet()
        }
    }
}
