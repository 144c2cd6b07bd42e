/*
 * Models each outcome of repeating a past food order as one case of a sealed class; only Success
 * holds the repeated-order DTO.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodOrderList

import com.dorvano.core.domain.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.RepeatFoodOrderDTO

sealed class ResponseEventFoodReOrder {

    data class Success(val data: RepeatFoodOrderDTO, val prompt: PromptModel) : ResponseEventFoodReOrder()
    /**
     * This case and OnOptionsMissing carry the restaurant id along with their prompt, which
     * Failure lacks.
     */
    data class OnProductMissing(val restaurantId: String, val prompt: PromptModel) : ResponseEventFoodReOrder()
    data class OnOptionsMissing(val restaurantId: String, val prompt: PromptModel) : ResponseEventFoodReOrder()
    data class Failure(val prompt: PromptModel) : ResponseEventFoodReOrder()
    /**
     * Holds only an integer code, with no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodReOrder()
    object Loading : ResponseEventFoodReOrder()
}
