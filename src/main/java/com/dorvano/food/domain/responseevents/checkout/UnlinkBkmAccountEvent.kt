/*
 * Outcomes of unlinking a Bkm account: deletion with a prompt, or failure.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class UnlinkBkmAccountEvent {
    data class PaymentOptionDeleted(val promptModel: PromptModel) :
        UnlinkBkmAccountEvent()

    /**
     * Prompt is nullable, so handlers need a case without one.
     */
    data class Failure(val promptModel: PromptModel?): UnlinkBkmAccountEvent()
    data class FailureByErrorCode(val errorCode: Int) : UnlinkBkmAccountEvent()
}
