/*
 * Function object that forwards any clicked adapter item model, untyped, to the fragment.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchPageAdapterClickHandler(private val fragment: ArtisanSearchFragment) : (Any) -> Unit {
    override fun invoke(model: Any) {
        fragment.onSearchPageAdapterClick(model)
    }
}
