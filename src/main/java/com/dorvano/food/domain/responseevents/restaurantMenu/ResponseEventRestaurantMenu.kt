package com.dorvano.food.domain.responseevents.restaurantMenu

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.dto.GetRestaurantMenuDTO

/**
 * It has the same shape as the delivery-selection outcomes, but Success carries menu data instead
 * of an order.
 */
sealed class ResponseEventRestaurantMenu {
    object Loading : ResponseEventRestaurantMenu()
    data class Failure(val prompt: PromptModel) : ResponseEventRestaurantMenu()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventRestaurantMenu()
    /**
     * Every field is nullable, so consumers must handle a Success that has no menu, no progress
     * bar or no event fields.
     */
    data class Success(
        val data: GetRestaurantMenuDTO?,
        val minBasketBarData: FoodProgressBar?,
        val eventFields: EventFields?
    ) : ResponseEventRestaurantMenu()
}
