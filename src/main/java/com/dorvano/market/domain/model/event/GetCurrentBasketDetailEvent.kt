/*
 * Sealed set of outcomes for a current-basket-detail request, so a `when` over them is exhaustive
 * without an else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse

sealed interface GetCurrentBasketDetailEvent {
    data class Success(val basket: CurrentBasketDetailResponse?, val promptModel: PromptModel?) : GetCurrentBasketDetailEvent
    data class Error(
        val errorCode: Int?, val error: String?
    ) : GetCurrentBasketDetailEvent

    /**
     * Same nullable code and message as Error under other names; the two are told apart only by
     * type.
     */
    data class Failure(val code: Int?, val error: String?) : GetCurrentBasketDetailEvent

    object Loading : GetCurrentBasketDetailEvent

    data class PromptError(val promptModel: PromptModel?) : GetCurrentBasketDetailEvent
}
