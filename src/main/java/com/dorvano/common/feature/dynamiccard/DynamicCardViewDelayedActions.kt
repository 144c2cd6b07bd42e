/*
 * Suspending helpers that wait one second, then act only if the lifecycle is still at least
 * STARTED: one reports a card position, but only when the view still needs that report, and the
 * other sends a result event for the view's banners.
 */
package com.dorvano.common.feature.dynamiccard

import androidx.lifecycle.Lifecycle
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import kotlinx.coroutines.delay

suspend fun reportPositionAfterDelay(lifecycle: Lifecycle, view: DynamicCardView, position: Int) {
    delay(1000)
    if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && view.needsReport(position) ) {
        view.reportPosition(position)
    }
}

suspend fun sendBannerResultAfterDelay(lifecycle: Lifecycle, view: DynamicCardView) {
    delay(1000)
    if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        // Null ids and campaign names map to empty strings, so each list has one entry per banner
        // in banner order; nothing is sent when viewModel is null.
        view.viewModel?.sendDynamicCardResultEvent(
            itemCount = view.banners.size,
            bannerIds = view.banners.map { it.id ?: "" },
            bannerTypes = view.banners.map { it.type },
            campaignNames = view.banners.map { it.campaignName ?: "" },
            source = RoundedBannerView.Source.MainPage
        )
    }
}
