/*
 * When searching turns on, waits 600 ms and then focuses the search input; when it turns off,
 * returns at once.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import kotlinx.coroutines.delay

class ArtisanSearchingObserver(private val fragment: ArtisanSearchFragment) {
    suspend fun onSearchingChanged(isSearching: Boolean) {
        if (isSearching.not()) {
            return
        }
        delay(600L)
        fragment.mViewBinding?.gaSearchView?.focusSearchInput()
    }
}
