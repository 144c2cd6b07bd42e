/*
 * Converts the Resource returned by removing products of a food order into
 * ResponseEventRemoveProductsOfFoodOrder events. Unlike the two-way handlers, this one splits a
 * successful response three ways by its result code. That lets the caller handle the order-abort
 * case separately from other errors.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventRemoveProductsOfFoodOrder

object RemoveProductsOfFoodOrderEventHandler : FoodResponseEventHandler<Resource<ChangeProductOfFoodOrderResponseModel>, ResponseEventRemoveProductsOfFoodOrder>() {
    override suspend operator fun invoke(data: Resource<ChangeProductOfFoodOrderResponseModel>): ResponseEventRemoveProductsOfFoodOrder {
        return when (data) {
            is Resource.Loading -> ResponseEventRemoveProductsOfFoodOrder.Loading
            is Resource.Success -> {
                data.data.result.toPromptModel().let { errorModel ->
                    when (errorModel.code) {
                        0 -> ResponseEventRemoveProductsOfFoodOrder.Success(errorModel)
                        35 -> ResponseEventRemoveProductsOfFoodOrder.OrderCannotBeAborted(errorModel)
                        else -> ResponseEventRemoveProductsOfFoodOrder.Failure(errorModel)
                    }
                }
            }
            is Resource.Failure -> {
                ResponseEventRemoveProductsOfFoodOrder.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
