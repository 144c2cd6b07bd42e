/*
 * Lists the outcomes of finishing a rental. Success and CustomerService carry a nullable result
 * model, and Failure, GeneralError and CloseWithQR carry a GetirPrompt. Logout, FailureDefault and
 * Idle carry no data.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentUIModel

sealed interface MoovFinishRentEvent {

    data class Success(
        val result: MoovFinishRentUIModel?,
    ) : MoovFinishRentEvent

    data class Failure(
        val promptModel: GetirPrompt,
    ) : MoovFinishRentEvent

    data class GeneralError(
        val promptModel: GetirPrompt,
    ) : MoovFinishRentEvent

    data class CloseWithQR(
        val promptModel: GetirPrompt,
    ) : MoovFinishRentEvent

    data class CustomerService(
        val uiModel: MoovFinishRentUIModel?,
    ) : MoovFinishRentEvent

    data object Logout : MoovFinishRentEvent

    /**
     * Unlike Failure, this carries no prompt.
     */
    data object FailureDefault : MoovFinishRentEvent

    data object Idle : MoovFinishRentEvent
}
