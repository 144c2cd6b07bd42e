/*
 * Suspending collector that shows the see-all layout while loading and hides it otherwise.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.view.View

class SearchLoadingCollector(private val fragment: ArtisanSearchFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        fragment.mViewBinding?.seeAllLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Runs even while the binding is null.
        fragment.bindShopDetailButton()
    }
}
