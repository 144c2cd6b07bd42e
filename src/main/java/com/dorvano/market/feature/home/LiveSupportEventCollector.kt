/*
 * Turns live-support events for one order into view-model calls: loading starts the loading state,
 * the two failure kinds show a prompt or an error code and then end loading, and a success stamps
 * this collector's order id on the result and emits a ready state carrying the three extra
 * strings.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.domain.model.event.GetLiveSupportEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSupportEventCollector(
    private val viewModel: MarketHomeTabViewModel,
    private val orderId: String,
    private val extraOne: String?,
    private val extraTwo: String?,
    private val extraThree: String?
) : FlowCollector<GetLiveSupportEvent> {
    override suspend fun emit(value: GetLiveSupportEvent) {
        handleLiveSupportEvent(value)
    }

    private suspend fun handleLiveSupportEvent(event: GetLiveSupportEvent) {
        when (event) {
            GetLiveSupportEvent.Loading -> viewModel.onLoadingStarted()
            is GetLiveSupportEvent.Failure -> {
                viewModel.showPrompt(event.prompt)
                viewModel.onLoadingEnded()
            }

            is GetLiveSupportEvent.Success -> {
                // A success with a null payload does nothing at all, so loading is not ended in
                // that case.
                event.liveSupport?.let { liveSupport ->
                    viewModel.onLoadingEnded()
                    // Overwrites the result's order id with the id this collector was built for.
                    liveSupport.orderId = orderId
                    viewModel.viewStateFlow.emit(
                        MarketHomeTabViewState.LiveSupportReady(
                            liveSupport,
                            extraOne,
                            extraTwo,
                            extraThree
                        )
                    )
                }
            }

            is GetLiveSupportEvent.FailureByErrorCode -> {
                viewModel.showError(event.errorCode)
                viewModel.onLoadingEnded()
            }
        }
    }
}
