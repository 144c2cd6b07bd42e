/*
 * Represents basket transformation states: loading, success with response and prompt, or two error
 * forms.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.TransformBasketResponse

sealed class TransformBasketEvent {
    data object Loading : TransformBasketEvent()
    data class Success(
        val transformBasketResponse: TransformBasketResponse?,
        val promptModel: PromptModel?,
    ) : TransformBasketEvent()

    /**
     * The code is nullable, so an Error may carry no code at all.
     */
    data class Error(val errorCode: Int?) : TransformBasketEvent()
    data class PromptError(val promptModel: PromptModel?) : TransformBasketEvent()
}
