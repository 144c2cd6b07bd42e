/*
 * Handles live-support lookup results. A failure shows a prompt or an error code and ends loading.
 * A success with non-null data ends loading and routes to live support. Unlike the tracking
 * collector, it finishes no task.
 */
package com.dorvano.market.feature.track

import com.dorvano.market.domain.model.event.GetLiveSupportEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSupportEventCollector(
    private val model: TrackOrderViewModel
) : FlowCollector<@JvmSuppressWildcards GetLiveSupportEvent> {

    override suspend fun emit(value: GetLiveSupportEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: GetLiveSupportEvent) {
        when (event) {
            is GetLiveSupportEvent.Failure -> {
                model.showPrompt(event.prompt)
                model.onLoadingEnded()
            }

            is GetLiveSupportEvent.FailureByErrorCode -> {
                model.showError(event.errorCode)
                model.onLoadingEnded()
            }

            GetLiveSupportEvent.Loading -> {
            }

            is GetLiveSupportEvent.Success -> {
                val liveSupport = event.liveSupport
                // A success whose liveSupport is null does nothing, leaving loading unended and no
                // route taken.
                if (liveSupport != null) {
                    model.onLoadingEnded()
                    model.routeToLiveSupport(liveSupport)
                }
            }
        }
    }

}
