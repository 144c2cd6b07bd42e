/*
 * Handles polling timer events by refreshing active orders on the begin event and on each tick;
 * invalid and finish events do nothing.
 */
package com.dorvano.market.feature.home

import com.dorvano.common.util.helper.MarketTimerEvent
import kotlinx.coroutines.flow.FlowCollector

private class MarketHomeTabViewModelStartPollingActiveOrders11(private val model: MarketHomeTabViewModel) : FlowCollector<MarketTimerEvent> {
    suspend fun handleTimerEvent(event: MarketTimerEvent) {
        when (event) {
            is MarketTimerEvent.TickerState -> {
                model.refreshActiveOrders()
            }
            MarketTimerEvent.BeginState -> {
                model.refreshActiveOrders()
            }
            MarketTimerEvent.InvalidState -> Unit
            MarketTimerEvent.TimerFinish -> Unit
        }
    }

    /**
     * Sends every emitted value to handleTimerEvent, where the behaviour lives.
     */
    override suspend fun emit(value: MarketTimerEvent) {
        handleTimerEvent(value)
    }

}
