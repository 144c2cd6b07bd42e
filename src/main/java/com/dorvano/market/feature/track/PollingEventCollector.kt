/*
 * Turns timer events into order-tracking refreshes. The begin event and each ticker event call
 * fetchActiveOrderTracking with the same order id, and the invalid and finish states do nothing.
 */
package com.dorvano.market.feature.track

import com.dorvano.common.util.helper.MarketTimerEvent
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

class PollingEventCollector(
    private val model: TrackOrderViewModel,
    private val orderId: String?
) : FlowCollector<MarketTimerEvent> {

    override suspend fun emit(event: MarketTimerEvent) {
        handlePollingEvent(event)
    }

    private suspend fun handlePollingEvent(event: MarketTimerEvent) {
        when (event) {
            MarketTimerEvent.InvalidState -> Unit
            is MarketTimerEvent.TickerState -> model.fetchActiveOrderTracking(orderId)
            MarketTimerEvent.TimerFinish -> Unit
            // Fetching on begin means the first refresh does not wait for a tick.
            MarketTimerEvent.BeginState -> model.fetchActiveOrderTracking(orderId)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
