/*
 * Converts the Resource of a delivery-options request into a ResponseEventDeliveryOptions. Loading
 * becomes StartLoading, and a Success with prompt code 0 carries the mapped delivery options
 * together with its prompt. Any other code becomes Failure, and a Failure carries its error code,
 * or -203 when none is set.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.common.api.model.GetDeliveryOptionsResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.checkout.ResponseEventDeliveryOptions
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object DeliveryOptionsResponseHandler :
    FoodResponseEventHandler<Resource<GetDeliveryOptionsResponseModel>, ResponseEventDeliveryOptions>() {
    override suspend operator fun invoke(data: Resource<GetDeliveryOptionsResponseModel>): ResponseEventDeliveryOptions =
        when (data) {
            is Resource.Loading -> ResponseEventDeliveryOptions.StartLoading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only code 0 calls toDeliveryOptions, so a response with any other code is never
                // mapped and needs no usable payload.
                if (promptModel.code == 0) ResponseEventDeliveryOptions.Success(
                    with(ResponseMapper) { data.data.toDeliveryOptions() }, promptModel
                )
                else ResponseEventDeliveryOptions.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventDeliveryOptions.FailureByErrorCode(
                data.error.code ?: -203
            )
        }
}
