/*
 * Outcome states for sending a popup log, where success and one failure case each carry a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventSendPopupLog {

    data class Success(val prompt: PromptModel) : ResponseEventSendPopupLog()

    object Loading : ResponseEventSendPopupLog()

    /**
     * Holds only the numeric code, with no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventSendPopupLog()

    data class Failure(val prompt: PromptModel) : ResponseEventSendPopupLog()
}
