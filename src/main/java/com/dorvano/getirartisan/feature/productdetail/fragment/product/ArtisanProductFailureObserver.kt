/*
 * Collects the view model's failure-event flow with collectLatest, so a newer event cancels any
 * unfinished handling of the previous one.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import kotlinx.coroutines.flow.collectLatest

internal class ArtisanProductFailureObserver(
    private val fragment: ArtisanProductFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        val collector = ArtisanProductFailureEventCollector(fragment)
        fragment.artisanViewModel.getFailureEventFlow().collectLatest { collector.emit(it) }
    }
}
