/*
 * Lists the states a direction response can be in: Loading, Success, Failure or Idle. Each is a
 * singleton with no payload.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

sealed interface MoovDirectionResponseEvent {

    data object Loading : MoovDirectionResponseEvent

    data object Success : MoovDirectionResponseEvent

    data object Failure : MoovDirectionResponseEvent

    data object Idle : MoovDirectionResponseEvent
}
