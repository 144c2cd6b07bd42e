/*
 * Represents the states of adding a promo code: idle, loading, success with the response, or one
 * of two failure forms.
 */
package com.dorvano.promotion.data

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse

sealed interface ResponsePromoAddCodeEvent {

    @StabilityInferred(parameters = 1)
    object Idle : ResponsePromoAddCodeEvent

    @StabilityInferred(parameters = 0)
    data class Success(
        val promoCodeResponse: PromoCodeResponse
    ) : ResponsePromoAddCodeEvent

    /**
     * Holds only a numeric code, whereas Failure below carries a ready PromptModel, so a when over
     * this interface must cover both.
     */
    @StabilityInferred(parameters = 1)
    data class FailureByErrorCode(
        val errorCode: Int
    ) : ResponsePromoAddCodeEvent

    @StabilityInferred(parameters = 0)
    data class Failure(
        val error: PromptModel
    ) : ResponsePromoAddCodeEvent

    @StabilityInferred(parameters = 1)
    object Loading : ResponsePromoAddCodeEvent
}
