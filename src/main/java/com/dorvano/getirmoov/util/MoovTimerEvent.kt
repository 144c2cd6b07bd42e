/*
 * Timer events: a tick that carries its timer model, plus three singleton states without payload.
 */
package com.dorvano.getirmoov.util

sealed class MoovTimerEvent {
    data class TickerState(val time: MoovTimerModel) : MoovTimerEvent()
    data object TimerFinish : MoovTimerEvent()
    data object CountdownFinished : MoovTimerEvent()
    data object InvalidState : MoovTimerEvent()
}
