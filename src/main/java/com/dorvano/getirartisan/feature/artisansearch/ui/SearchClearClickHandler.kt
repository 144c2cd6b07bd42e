/*
 * Function object that forwards a clear-button click to the fragment.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchClearClickHandler(private val fragment: ArtisanSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSearchClearButtonClicked()
    }
}
