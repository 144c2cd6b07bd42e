/*
 * Turns the Resource state of a rate-food-order request into a default response event. Loading
 * passes through. A success with result code 0 carries the mapped rating DTO. Other codes give
 * Failure with the prompt, and transport failures give an error-code event.
 */
package com.dorvano.getirfood.domain.model.responseEventHandlers.foodRateOrder

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault

object FoodRateResponseHandler :
    FoodResponseEventHandler<Resource<out FoodRateOrderResponseModel>, ResponseEventDefault<out RateFoodOrderDTO>>() {
    override suspend operator fun invoke(data: Resource<out FoodRateOrderResponseModel>): ResponseEventDefault<out RateFoodOrderDTO> {
        // A failure whose error has no code is reported as -203, the same fallback the courier tip
        // handler uses.
        return when (data) {
            is Resource.Loading -> ResponseEventDefault.Loading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // The body is mapped only after code 0 is confirmed, and the mapper's result goes
                // into Success unchanged.
                if (promptModel.code == 0) {
                    ResponseEventDefault.Success(promptModel, ResponseModelMapper.mapRateFoodOrder(data.data))
                } else ResponseEventDefault.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventDefault.FailureByErrorCode(data.error.code ?: -203)
        }
    }
}
