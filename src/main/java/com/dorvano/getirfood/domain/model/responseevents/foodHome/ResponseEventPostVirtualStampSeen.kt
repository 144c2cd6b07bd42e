/*
 * Outcome states for posting that a virtual stamp was seen; only the failure cases carry data,
 * either a numeric error code or a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventPostVirtualStampSeen {
    object Loading : ResponseEventPostVirtualStampSeen()

    /**
     * Success carries no payload.
     */
    object Success : ResponseEventPostVirtualStampSeen()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventPostVirtualStampSeen()

    data class Failure(val prompt: PromptModel) : ResponseEventPostVirtualStampSeen()
}
