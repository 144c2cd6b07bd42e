/*
 * Sealed outcomes for a current-basket request; unlike the detail events, Error and Failure hold
 * only a nullable code, no message.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse

sealed interface GetCurrentBasketEvent {
    data class Success(val currentBasket: CurrentBasketResponse?, val promptModel: PromptModel?) : GetCurrentBasketEvent
    data class Error(val errorCode: Int?) : GetCurrentBasketEvent
    data class Failure(val code: Int?) : GetCurrentBasketEvent

    /**
     * A single shared instance, so every Loading compares equal.
     */
    object Loading: GetCurrentBasketEvent

    data class PromptError(val promptModel: PromptModel?) : GetCurrentBasketEvent
}
