/*
 * Collects the view model's close-event flow with collectLatest and routes each event to one
 * success collector.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import kotlinx.coroutines.flow.collectLatest

internal class ArtisanProductSuccessObserver(
    private val fragment: ArtisanProductFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        val collector = ArtisanProductSuccessEventCollector(fragment)
        fragment.artisanViewModel.getCloseEventFlow().collectLatest { collector.emit(it) }
    }
}
