/*
 * Turns a Resource wrapping a restaurant-menu response into a ResponseEventRestaurantMenu. Loading
 * passes straight through. Success is split on the prompt code read from the response's result.
 * Failure becomes an error-code event. As an object with no fields, one stateless instance serves
 * every caller.
 */
package com.dorvano.food.domain.responseEventHandlers.restaurantMenu

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventRestaurantMenu
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object FoodGetRestaurantMenuEventHandler :
    FoodResponseEventHandler<Resource<GetRestaurantMenuResponseModel>, ResponseEventRestaurantMenu>() {

    override suspend operator fun invoke(data: Resource<GetRestaurantMenuResponseModel>): ResponseEventRestaurantMenu {
        return when (data) {
            is Resource.Loading -> {
                ResponseEventRestaurantMenu.Loading
            }

            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // A prompt code of 0 takes the success path. Any other code, for example 5, yields
                // Failure carrying the whole prompt model.
                if (promptModel.code == 0) {
                    // The mapping runs inside ResponseMapper's scope, which is where toProgressBar
                    // and toEventFields are called.
                    with(ResponseMapper) {
                        // The nested payload may be null, and then minBasketBarData and
                        // eventFields are both null. mapRestaurantMenu still receives the full
                        // response model.
                        ResponseEventRestaurantMenu.Success(
                            data = ResponseModelMapper.mapRestaurantMenu(data.data),
                            minBasketBarData = data.data.data?.minBasketBarData?.toProgressBar(),
                            eventFields = data.data.data?.eventFields?.toEventFields()
                        )
                    }
                } else {
                    ResponseEventRestaurantMenu.Failure(
                        prompt = promptModel
                    )
                }
            }

            is Resource.Failure -> {
                // When the error has no code, -203 is used, so this event always holds an Int.
                ResponseEventRestaurantMenu.FailureByErrorCode(
                    errorCode = data.error.code ?: -203
                )
            }
        }
    }
}
