/*
 * A sealed set of outcomes for repeating a food order: loading, success, missing products or
 * options for a restaurant, and failure as a prompt or an error code. A when over it can be
 * exhaustive.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail

import com.dorvano.core.domain.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.RepeatFoodOrderDTO

sealed class ResponseEventFoodReOrder {
    object Loading : ResponseEventFoodReOrder()

    data class Success(val data: RepeatFoodOrderDTO, val prompt: PromptModel) : ResponseEventFoodReOrder()

    data class OnProductMissing(val restaurantId: String, val prompt: PromptModel) : ResponseEventFoodReOrder()

    data class OnOptionsMissing(val restaurantId: String, val prompt: PromptModel) : ResponseEventFoodReOrder()

    data class Failure(val prompt: PromptModel) : ResponseEventFoodReOrder()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodReOrder()
}
