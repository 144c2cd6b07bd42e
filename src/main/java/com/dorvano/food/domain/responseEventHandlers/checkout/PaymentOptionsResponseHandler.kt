/*
 * Turns a Resource holding a payment-options response into one ResponseEventPaymentOptions state
 * for the caller. Loading passes straight through, and a Failure becomes an error-code event. A
 * Success is first judged by the prompt model built from its result, and only then is the whole
 * response mapped to a DTO.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventPaymentOptions

object PaymentOptionsResponseHandler : FoodResponseEventHandler<Resource<GetPaymentOptionsResponseModel>, ResponseEventPaymentOptions>() {
    override suspend fun invoke(data: Resource<GetPaymentOptionsResponseModel>): ResponseEventPaymentOptions {
        return when (data) {
            is Resource.Loading -> {
                return ResponseEventPaymentOptions.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only code 0 counts as success; any other code, such as 5, returns Failure
                // carrying the prompt and no DTO.
                if (promptModel.code == 0) {
                    val dto = ResponseModelMapper.toGetPaymentOptionsDTO(data.data)
                    ResponseEventPaymentOptions.Success(dto)
                } else ResponseEventPaymentOptions.Failure(promptModel)

            }
            is Resource.Failure -> {
                // A missing error code falls back to -203, so the event always carries a number.
                ResponseEventPaymentOptions.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
