/*
 * Models a previous-orders request as Loading, as Success with a PreviousOrdersResponse, or as a
 * failure. Failure carries a PromptModel, while FailureByErrorCode carries only an integer code.
 */
package com.dorvano.food.restaurantdetail.common.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.restaurantdetail.common.model.PreviousOrdersResponse

sealed interface RestaurantPreviousOrdersResponseEvent {
    object Loading : RestaurantPreviousOrdersResponseEvent

    data class Success(
        val `data`: PreviousOrdersResponse,
    ) : RestaurantPreviousOrdersResponseEvent

    data class Failure(
        val error: PromptModel,
    ) : RestaurantPreviousOrdersResponseEvent

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : RestaurantPreviousOrdersResponseEvent
}
