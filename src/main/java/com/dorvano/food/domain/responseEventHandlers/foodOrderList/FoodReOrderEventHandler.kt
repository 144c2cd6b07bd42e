/*
 * Maps the resource state of a repeat-order request to a ResponseEventFoodReOrder event for the
 * order list. A successful response is first reduced to a prompt model, whose code selects
 * Success, OnProductMissing, OnOptionsMissing or Failure. The ResponseMapper conversion to a
 * repeat order runs only for the first three of these.
 */
package com.dorvano.food.domain.responseEventHandlers.foodOrderList

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodReOrder
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object FoodReOrderEventHandler : FoodResponseEventHandler<Resource<FoodRepeatOrderResponseModel>, ResponseEventFoodReOrder>() {

    override suspend fun invoke(data: Resource<FoodRepeatOrderResponseModel>): ResponseEventFoodReOrder =
        when(data) {
            is Resource.Loading -> ResponseEventFoodReOrder.Loading
            // A failure without a code is reported as -203
            is Resource.Failure -> ResponseEventFoodReOrder.FailureByErrorCode(data.error.code ?: -203)
            is Resource.Success -> {
                val model = data.data.result.toPromptModel()
                // The same prompt model is passed on in every branch, so callers get the server
                // result even on Success.
                when (model.code) {
                    0 -> {
                        ResponseEventFoodReOrder.Success(
                            data = with(ResponseMapper) { data.data.toRepeatFoodOrder() },
                            prompt = model
                        )
                    }
                    // For codes 59 and 60 the whole response is still converted, but only its
                    // restaurantId is kept. With code 60, for example, the event holds that id and
                    // the prompt and no order data.
                    59 -> {
                        ResponseEventFoodReOrder.OnProductMissing(
                            restaurantId = with(ResponseMapper) { data.data.toRepeatFoodOrder() }.restaurantId,
                            prompt = model
                        )
                    }
                    60 -> {
                        ResponseEventFoodReOrder.OnOptionsMissing(
                            restaurantId = with(ResponseMapper) { data.data.toRepeatFoodOrder() }.restaurantId,
                            prompt = model
                        )
                    }
                    else -> {
                        ResponseEventFoodReOrder.Failure(model)
                    }
                }
            }
        }
}
