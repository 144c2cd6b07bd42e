/*
 * Function object that forwards each changed search text string to the fragment's text-change
 * handler.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchTextChangedHandler(private val fragment: ArtisanSearchFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.onSearchTextChanged(query)
    }
}
