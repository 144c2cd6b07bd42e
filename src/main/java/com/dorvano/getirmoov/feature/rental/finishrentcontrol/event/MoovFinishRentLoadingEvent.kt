/*
 * Two-state loading flag for finishing a rent: Loading or Idle.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

sealed interface MoovFinishRentLoadingEvent {

    data object Loading : MoovFinishRentLoadingEvent

    data object Idle : MoovFinishRentLoadingEvent
}
