/*
 * Closed set of states for an order-cancel-reason request, so a when-expression can cover every
 * case.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventOrderCancelReason {

    data class Success(val prompt: PromptModel, val reason: String?) : ResponseEventOrderCancelReason()

    data class Failure(val prompt: PromptModel) : ResponseEventOrderCancelReason()

    /**
     * errorCode is a var, so it can be reassigned after the event is built.
     */
    data class FailureByErrorCode(var errorCode: Int): ResponseEventOrderCancelReason()

    object Loading : ResponseEventOrderCancelReason()

}
