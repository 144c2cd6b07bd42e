/*
 * Models the outcome of a reorder add-to-basket request as one of four states. Loading is in
 * progress, Success carries the response, Failure carries a PromptModel, and FailureByErrorCode
 * carries only an integer code.
 */
package com.dorvano.food.restaurantdetail.common.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.restaurantdetail.common.model.ReorderAddToBasketResponse

sealed interface RestaurantDetailReorderResponseEvent {
    object Loading : RestaurantDetailReorderResponseEvent

    data class Success(
        val `data`: ReorderAddToBasketResponse,
    ) : RestaurantDetailReorderResponseEvent

    data class Failure(
        val error: PromptModel,
    ) : RestaurantDetailReorderResponseEvent

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : RestaurantDetailReorderResponseEvent
}
