/*
 * Closed set of timer events: a tick carrying a time value, begin, finish and invalid.
 */
package com.dorvano.common.util.helper

sealed class MarketTimerEvent {

    data class TickerState(val time: Long) : MarketTimerEvent()

    data object BeginState : MarketTimerEvent()

    data object TimerFinish : MarketTimerEvent()

    data object InvalidState : MarketTimerEvent()
}
