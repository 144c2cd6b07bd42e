/*
 * Converts a restaurant search Resource into a ResponseEventGetSearchRestaurant with one of four
 * outcomes: StartLoading, Success holding the mapped response and the prompt model, Failure
 * holding just the prompt model, or FailureByErrorCode.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.search

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchRestaurant

object GetSearchRestaurantEventHandler : FoodResponseEventHandler<Resource<out SearchRestaurantResponseModel>, ResponseEventGetSearchRestaurant>() {
    override suspend fun invoke(data: Resource<out SearchRestaurantResponseModel>): ResponseEventGetSearchRestaurant {
        return when (data) {
            is Resource.Loading -> ResponseEventGetSearchRestaurant.StartLoading
            is Resource.Success -> {
                // A Resource.Success only means a response arrived. The body's result code must
                // also be 0, otherwise the event is Failure even though data was received.
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) {
                        ResponseEventGetSearchRestaurant.Success(ResponseModelMapper.mapSearchRestaurant(data.data), model)
                    } else {
                        ResponseEventGetSearchRestaurant.Failure(model)
                    }
                }
            }
            is Resource.Failure -> ResponseEventGetSearchRestaurant.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}
