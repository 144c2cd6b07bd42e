/*
 * Models an order-detail request as sealed states; Loading is one shared object, while each
 * failure and the success state carry their own payload.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO

sealed class ResponseEventFoodOrder {
    object Loading : ResponseEventFoodOrder()

    data class Failure(val prompt: PromptModel) : ResponseEventFoodOrder()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodOrder()

    /**
     * A success also carries a prompt, not just the order detail.
     */
    data class Success(val data: FoodOrderDetailDTO, val prompt: PromptModel) : ResponseEventFoodOrder()
}
