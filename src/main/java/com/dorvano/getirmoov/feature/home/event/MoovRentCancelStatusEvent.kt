/*
 * Describes the outcome of cancelling a reservation: cancelled with a prompt to show, failure, or
 * idle.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovRentCancelStatusEvent {
    data class ReservationCancelled(val promptModel: GetirPrompt) : MoovRentCancelStatusEvent()
    data object Failure : MoovRentCancelStatusEvent()

    data object Idle : MoovRentCancelStatusEvent()
}
