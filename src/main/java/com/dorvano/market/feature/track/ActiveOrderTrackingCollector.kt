/*
 * Receives tracking events for one order and passes each to the view model. Failures show a prompt
 * or error code, end loading and report the tracking task as failed. A success that carries data
 * is stored, starts polling for this order, is handled, and reports the task as done. Loading
 * events are ignored.
 */
package com.dorvano.market.feature.track

import com.dorvano.market.domain.model.event.TrackOrderEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveOrderTrackingCollector(
    private val model: TrackOrderViewModel,
    private val orderId: String
) : FlowCollector<@JvmSuppressWildcards TrackOrderEvent> {

    override suspend fun emit(value: TrackOrderEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: TrackOrderEvent) {
        when (event) {
            is TrackOrderEvent.Failure -> {
                model.showPrompt(event.prompt)
                model.onLoadingEnded()
                model.finishTask("market-tracking-service", false)
            }

            is TrackOrderEvent.FailureByErrorCode -> {
                model.showError(event.errorCode)
                model.onLoadingEnded()
                model.finishTask("market-tracking-service", false)
            }

            TrackOrderEvent.Loading -> {
            }

            is TrackOrderEvent.Success -> {
                val getActiveOrdersTrackingDTO = event.getActiveOrdersTrackingDTO
                // A Success with null data does nothing: loading is not ended and no task result
                // is reported.
                if (getActiveOrdersTrackingDTO != null) {
                    model.onLoadingEnded()
                    model.activeOrderTracking = getActiveOrdersTrackingDTO
                    model.activeOrderTracking?.let {
                        // Polling starts on each non-null Success, using the polling interval from
                        // the response.
                        model.startPollingActiveOrdersTracking(
                            orderId,
                            getActiveOrdersTrackingDTO.pollingTime
                        )
                        model.handleOrder(it)

                        // The screen event is sent only while the view model's trackScreenSent
                        // flag is false.
                        if (!model.trackScreenSent) {
                            model.sendTrackOrderScreenEvent(it)
                        }
                    }
                    model.finishTask("market-tracking-service", true)
                }
            }
        }
    }
}
