/*
 * Sealed states of a cancel-reason request: loading, success with an optional reason and prompt,
 * or failure as an error code or a prompt.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel

sealed class OrderCancelReasonEvent {
    object Loading : OrderCancelReasonEvent()

    data class Success(val cancelReason: String?, val promptModel: PromptModel?): OrderCancelReasonEvent()

    data class Error(val errorCode: Int?): OrderCancelReasonEvent()

    data class PromptError(val promptModel: PromptModel?) : OrderCancelReasonEvent()
}
