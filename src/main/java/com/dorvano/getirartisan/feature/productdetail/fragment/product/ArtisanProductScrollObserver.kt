/*
 * Sends the view model's scroll-event flow into a scroll collector with plain collect, so each
 * value is handled in turn.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

internal class ArtisanProductScrollObserver(
    private val fragment: ArtisanProductFragment
) {
    suspend fun observe() {
        fragment.artisanViewModel.getScrollEventFlow().collect(ArtisanProductScrollCollector(fragment))
    }
}
