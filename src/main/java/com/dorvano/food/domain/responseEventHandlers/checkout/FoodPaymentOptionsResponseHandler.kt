/*
 * Converts the Resource of a food payment-options request into a ResponseEventFoodPaymentOptions.
 * Loading becomes StartLoading, and a Success with prompt code 0 carries the options mapped by
 * ResponseModelMapper along with the prompt. Any other code gives Failure, and a Failure keeps its
 * error code, or -203 when none is set.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFoodPaymentOptionsResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventFoodPaymentOptions

object FoodPaymentOptionsResponseHandler :
    FoodResponseEventHandler<Resource<GetFoodPaymentOptionsResponseModel>, ResponseEventFoodPaymentOptions>() {
    override suspend operator fun invoke(data: Resource<GetFoodPaymentOptionsResponseModel>): ResponseEventFoodPaymentOptions =
        when (data) {
            is Resource.Loading -> ResponseEventFoodPaymentOptions.StartLoading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // mapFoodPaymentOptions runs only on code 0, so a non-zero code skips payload
                // mapping entirely.
                if (promptModel.code == 0) ResponseEventFoodPaymentOptions.Success(
                    ResponseModelMapper.mapFoodPaymentOptions(data.data), promptModel
                )
                else ResponseEventFoodPaymentOptions.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventFoodPaymentOptions.FailureByErrorCode(
                data.error.code ?: -203
            )
        }
}
