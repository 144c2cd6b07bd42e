/*
 * Drives ETA polling from a timer: the begin event and every tick each ask the view model for a
 * new checkout ETA.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.common.util.helper.MarketTimerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects timer events for ETA polling.
 */
internal class EtaPollingCollector(
    private val viewModel: MarketCheckoutViewModel
) : FlowCollector<MarketTimerEvent> {

    override suspend fun emit(value: MarketTimerEvent) {
        when (value) {
            MarketTimerEvent.InvalidState -> Unit
            is MarketTimerEvent.TickerState -> viewModel.fetchCheckoutEta()
            // When the timer finishes, polling stops without a last fetch.
            MarketTimerEvent.TimerFinish -> Unit
            MarketTimerEvent.BeginState -> viewModel.fetchCheckoutEta()
        }
    }
}
