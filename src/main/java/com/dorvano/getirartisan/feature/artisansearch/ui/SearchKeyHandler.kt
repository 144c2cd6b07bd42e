/*
 * Function object that forwards the Int of a clicked search key to the fragment.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchKeyHandler(private val fragment: ArtisanSearchFragment) : (Int) -> Unit {
    override fun invoke(key: Int) {
        fragment.onSearchKeyClicked(key)
    }
}
