/*
 * Maps the resource state of a repeat-order request to the order-detail variant of
 * ResponseEventFoodReOrder. It uses the same code-to-event routing as the order-list handler but
 * builds events with positional arguments. Loading and Failure pass through, while a success is
 * routed by the code of its prompt model.
 */
package com.dorvano.food.domain.responseEventHandlers.orderDetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.orderDetail.ResponseEventFoodReOrder
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object FoodReOrderEventHandler : FoodResponseEventHandler<Resource<FoodRepeatOrderResponseModel>, ResponseEventFoodReOrder>() {

    override suspend fun invoke(data: Resource<FoodRepeatOrderResponseModel>): ResponseEventFoodReOrder = when (data) {
        is Resource.Loading -> {
            ResponseEventFoodReOrder.Loading
        }
        is Resource.Success -> {
            val promptModel = data.data.result.toPromptModel()
            // Only codes 0, 59 and 60 convert the body through ResponseMapper. Any other code,
            // even with a full body, yields Failure with just the prompt model.
            when (promptModel.code) {
                0 -> {
                    ResponseEventFoodReOrder.Success(with(ResponseMapper) { data.data.toRepeatFoodOrder() }, promptModel)
                }
                59 -> {
                    // Product missing and options missing both keep only the restaurant id from
                    // the converted order.
                    ResponseEventFoodReOrder.OnProductMissing(with(ResponseMapper) { data.data.toRepeatFoodOrder() }.restaurantId, promptModel)
                }
                60 -> {
                    ResponseEventFoodReOrder.OnOptionsMissing(with(ResponseMapper) { data.data.toRepeatFoodOrder() }.restaurantId, promptModel)
                }
                else -> {
                    ResponseEventFoodReOrder.Failure(promptModel)
                }
            }
        }
        is Resource.Failure -> {
            // A failure without a code is reported as -203
            ResponseEventFoodReOrder.FailureByErrorCode(data.error.code ?: -203)
        }
    }
}
