/*
 * Closed set of promo-code results; an exhaustive when over it must cover all six states,
 * including restart and closed account.
 */
package com.dorvano.getirfood.domain.model.responseevents.campaignTab

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventAddPromoCode {
    object StartLoading : ResponseEventAddPromoCode()
    /**
     * Prompt may be null here, unlike in Failure.
     */
    data class Success(val prompt: PromptModel?) : ResponseEventAddPromoCode()

    object RestartRequired : ResponseEventAddPromoCode()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventAddPromoCode()
    data class AccountClosed(val prompt: PromptModel?) : ResponseEventAddPromoCode()
    data class Failure(val prompt: PromptModel) : ResponseEventAddPromoCode()
}
