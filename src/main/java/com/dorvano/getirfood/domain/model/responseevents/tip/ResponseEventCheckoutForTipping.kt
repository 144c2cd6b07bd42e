/*
 * Closed set of tipping checkout outcomes, so a when over it needs no else branch; the two loading
 * markers are data-free singletons.
 */
package com.dorvano.getirfood.domain.model.responseevents.tip

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO

sealed class ResponseEventCheckoutForTipping {
    object StartLoading : ResponseEventCheckoutForTipping()

    data class Success(
        val data: CheckoutCourierTipDTO,
        val prompt: PromptModel
    ) : ResponseEventCheckoutForTipping()

    data class Failure(
        val prompt: PromptModel
    ) : ResponseEventCheckoutForTipping()

    /**
     * Carries just a numeric code, where Failure carries a prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventCheckoutForTipping()

    data class CardLimitError(val prompt: PromptModel) : ResponseEventCheckoutForTipping()

    object EndLoading : ResponseEventCheckoutForTipping()
}
