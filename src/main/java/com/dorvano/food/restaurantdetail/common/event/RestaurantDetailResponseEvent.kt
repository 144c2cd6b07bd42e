/*
 * Models a restaurant detail load as Loading, as Success with a Restaurant, or as a failure. A
 * failure carries either a PromptModel or a bare integer error code.
 */
package com.dorvano.food.restaurantdetail.common.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.restaurantdetail.common.model.Restaurant

sealed interface RestaurantDetailResponseEvent {
    object Loading : RestaurantDetailResponseEvent

    data class Success(
        val `data`: Restaurant,
    ) : RestaurantDetailResponseEvent

    data class Failure(
        val error: PromptModel,
    ) : RestaurantDetailResponseEvent

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : RestaurantDetailResponseEvent
}
