/*
 * Models a food order detail request as one of four closed states, so a when over it needs no else
 * branch.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO

sealed class ResponseEventFoodOrder {
    /**
     * Carries only a numeric code, with no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodOrder()
    data class Failure(val prompt: PromptModel) : ResponseEventFoodOrder()
    object Loading : ResponseEventFoodOrder()
    data class Success(val data: FoodOrderDetailDTO, val prompt: PromptModel) :
        ResponseEventFoodOrder()
}
