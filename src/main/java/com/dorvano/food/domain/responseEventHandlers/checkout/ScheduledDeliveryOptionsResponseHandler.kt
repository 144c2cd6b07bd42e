/*
 * Turns a Resource holding scheduled-delivery options into a ResponseEventScheduledDeliveryOptions
 * state. Loading becomes StartLoading, and a Failure becomes an error-code event. A Success is
 * checked through the prompt model of its result. Only a zero code leads ResponseModelMapper to
 * build the options DTO, which is sent together with that prompt.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetScheduledDeliveryOptionsResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventScheduledDeliveryOptions

object ScheduledDeliveryOptionsResponseHandler : FoodResponseEventHandler<Resource<GetScheduledDeliveryOptionsResponseModel>, ResponseEventScheduledDeliveryOptions>() {
    override suspend fun invoke(data: Resource<GetScheduledDeliveryOptionsResponseModel>): ResponseEventScheduledDeliveryOptions {
        return when (data) {
            is Resource.Loading -> {
                return ResponseEventScheduledDeliveryOptions.StartLoading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Any nonzero code skips mapping and returns Failure with the prompt.
                if (promptModel.code == 0) {
                    val dto = ResponseModelMapper.mapScheduledDeliveryOptions(data.data)
                    ResponseEventScheduledDeliveryOptions.Success(dto, promptModel)
                } else ResponseEventScheduledDeliveryOptions.Failure(promptModel)
            }
            is Resource.Failure -> {
                // Falls back to -203 when the error has no code.
                ResponseEventScheduledDeliveryOptions.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
