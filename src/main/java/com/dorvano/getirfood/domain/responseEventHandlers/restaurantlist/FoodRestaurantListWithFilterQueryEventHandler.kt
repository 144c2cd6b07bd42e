/*
 * Maps the search-and-filter restaurant Resource onto a
 * ResponseEventRestaurantListWithFilterQuery. The event is StartLoading, Success with the mapped
 * data plus the prompt model, Failure with only the prompt model, or FailureByErrorCode. Each call
 * returns one event for the Resource passed in, and the handler keeps no state between calls.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.restaurantlist

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery

object FoodRestaurantListWithFilterQueryEventHandler : FoodResponseEventHandler<Resource<out GetRestaurantsSearchAndFilterResponseModel>, ResponseEventRestaurantListWithFilterQuery>() {
    override suspend fun invoke(data: Resource<out GetRestaurantsSearchAndFilterResponseModel>): ResponseEventRestaurantListWithFilterQuery {
        return when (data) {
            is Resource.Loading -> ResponseEventRestaurantListWithFilterQuery.StartLoading
            is Resource.Success -> {
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) {
                        // ResponseModelMapper runs only after the result code check passes, so a
                        // non-zero code never reaches the mapper.
                        ResponseEventRestaurantListWithFilterQuery.Success(ResponseModelMapper.mapRestaurantsSearchAndFilter(data.data), model)
                    } else {
                        ResponseEventRestaurantListWithFilterQuery.Failure(model)
                    }
                }
            }
            is Resource.Failure -> ResponseEventRestaurantListWithFilterQuery.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}
