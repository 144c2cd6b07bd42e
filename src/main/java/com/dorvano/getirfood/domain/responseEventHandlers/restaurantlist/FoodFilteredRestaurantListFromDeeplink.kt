/*
 * Converts the deeplink filtered-restaurant Resource into a
 * ResponseEventFilteredRestaurantListFromDeeplink. The when covers Loading, Success and Failure. A
 * transport Success is still split on the body's result code, so a server-side error reaches
 * callers as Failure carrying the prompt model rather than as mapped data.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.restaurantlist

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventFilteredRestaurantListFromDeeplink

object FoodFilteredRestaurantListFromDeeplink : FoodResponseEventHandler<Resource<out GetFilteredRestaurantByDeeplinkResponseModel>, ResponseEventFilteredRestaurantListFromDeeplink>() {
    override suspend fun invoke(data: Resource<out GetFilteredRestaurantByDeeplinkResponseModel>): ResponseEventFilteredRestaurantListFromDeeplink {
        return when (data) {
            is Resource.Loading -> ResponseEventFilteredRestaurantListFromDeeplink.StartLoading
            is Resource.Success -> {
                // Code 0 is the only success value; any other code, such as 5, skips the mapper
                // entirely.
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) {
                        ResponseEventFilteredRestaurantListFromDeeplink.Success(ResponseModelMapper.mapFilteredRestaurantByDeeplink(data.data), model)
                    } else {
                        ResponseEventFilteredRestaurantListFromDeeplink.Failure(model)
                    }
                }
            }
            is Resource.Failure -> ResponseEventFilteredRestaurantListFromDeeplink.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}
