/*
 * Reloads the order duration when the market timer begins and on every tick, so the duration is
 * refreshed at the timer's pace. Finished and invalid timer states change nothing.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.util.helper.MarketTimerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MarketCheckoutTimerEventCollector constructor(val interactor: MarketCheckoutInteractor) : FlowCollector<MarketTimerEvent> {

    override suspend fun emit(event: MarketTimerEvent): Unit = when (event) {
        is MarketTimerEvent.BeginState -> {
            interactor.loadOrderDuration()
        }

        is MarketTimerEvent.TickerState -> {
            interactor.loadOrderDuration()
        }

        is MarketTimerEvent.TimerFinish -> {
            // nothing to do
        }

        is MarketTimerEvent.InvalidState -> {
            // nothing to do
        }
    }
}
