/*
 * Sealed states for repeating a food order, so a `when` over them must handle each of the six
 * cases.
 */
package com.dorvano.food.domain.responseevents.foodOrderList

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.RepeatFoodOrderDTO

sealed interface ResponseEventFoodReOrder {

    data object Loading : ResponseEventFoodReOrder
    data class Success(val data: RepeatFoodOrderDTO, val prompt: PromptModel) : ResponseEventFoodReOrder
    /**
     * Both missing-item cases carry a nullable restaurant id beside the prompt, so handlers must
     * allow it to be absent.
     */
    data class OnProductMissing(val restaurantId: String?, val prompt: PromptModel) : ResponseEventFoodReOrder
    data class OnOptionsMissing(val restaurantId: String?, val prompt: PromptModel) : ResponseEventFoodReOrder
    data class Failure(val prompt: PromptModel) : ResponseEventFoodReOrder
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodReOrder
}
