/*
 * Turns the resource state of a previous-orders request into a ResponseEventFoodPreviousOrderList
 * event. Loading and transport failures map straight across. On success, the response's result
 * block is converted with toPromptModel, and its code picks the event, so the order mapping
 * through ResponseModelMapper runs only when that code is 0.
 */
package com.dorvano.food.domain.responseEventHandlers.foodOrderList

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodPreviousOrderList
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO

object FoodPreviousOrderListEventHandler :
    FoodResponseEventHandler<Resource<GetFoodOrdersResponseModel>, ResponseEventFoodPreviousOrderList>() {

    override suspend fun invoke(data: Resource<GetFoodOrdersResponseModel>): ResponseEventFoodPreviousOrderList =
        when (data) {
            is Resource.Loading -> ResponseEventFoodPreviousOrderList.Loading
            // A failure without a code is reported as -203
            is Resource.Failure -> ResponseEventFoodPreviousOrderList.FailureByErrorCode(data.error.code ?: -203)
            is Resource.Success -> {
                val model = data.data.result.toPromptModel()
                // Code 0 gives Success with the mapped orders, and 17 gives OnRestartRequired
                // without touching the order list. Any other code gives Failure carrying the
                // prompt model.
                when (model.code) {
                    0 -> {
                        val response: GetFoodOrdersDTO = ResponseModelMapper.mapFoodOrders(data.data)
                        ResponseEventFoodPreviousOrderList.Success(response, model)
                    }
                    17 -> {
                        ResponseEventFoodPreviousOrderList.OnRestartRequired
                    }
                    else -> {
                        ResponseEventFoodPreviousOrderList.Failure(model)
                    }
                }
            }
        }
}
