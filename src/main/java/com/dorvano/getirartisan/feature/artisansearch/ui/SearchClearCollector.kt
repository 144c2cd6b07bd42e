/*
 * Suspending collector that clears the fragment's search view only when it receives true.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

class SearchClearCollector(private val fragment: ArtisanSearchFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(clear: Boolean) {
        if (clear) {
            // Safe calls skip this while the binding is null.
            fragment.mViewBinding?.gaSearchView?.clearSearch()
        }
    }
}
