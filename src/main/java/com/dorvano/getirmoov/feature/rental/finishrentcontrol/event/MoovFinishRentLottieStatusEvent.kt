/*
 * Selects which animation, if any, plays: door-lock, rent-complete, or none when Idle.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

sealed interface MoovFinishRentLottieStatusEvent {
    data object ActivateDoorLockLottie : MoovFinishRentLottieStatusEvent

    data object Idle : MoovFinishRentLottieStatusEvent

    data object ActivateCompleteRentLottie : MoovFinishRentLottieStatusEvent
}
