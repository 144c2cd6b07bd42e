/*
 * Rent cancel info outcomes: a prompt on success, the raised throwable on failure, or idle.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovRentCancelInfoEvent {
    data class DataLoaded(val promptModel: GetirPrompt) : MoovRentCancelInfoEvent()
    data class Failure(val throwable: Throwable) : MoovRentCancelInfoEvent()

    data object Idle : MoovRentCancelInfoEvent()
}
