/*
 * Maps the resource state of a request that adds a promo code to a ResponsePromoAddCodeEvent.
 * Loading passes through, and a transport failure becomes FailureByErrorCode. A success is routed
 * by the code of its prompt model, with code 0 passing the whole response on in Success.
 */
package com.dorvano.food.domain.responseEventHandlers.promo

import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import javax.inject.Inject

class PromoFoodAddCodeEventHandler @Inject constructor() :
    FoodResponseEventHandler<Resource<PromoCodeResponse>, ResponsePromoAddCodeEvent>() {

    override suspend fun invoke(data: Resource<PromoCodeResponse>): ResponsePromoAddCodeEvent {
        return when (data) {
            is Resource.Loading -> {
                ResponsePromoAddCodeEvent.Loading
            }
            is Resource.Success -> {
                val result = data.data.result.toPromptModel()
                when (result.code) {
                    0 -> {
                        ResponsePromoAddCodeEvent.Success(data.data)
                    }
                    60 -> {
                        // Code 60 yields FailureByErrorCode built from the result block's own
                        // code, while 59 and all other nonzero codes yield Failure with the prompt
                        // model. So a response with code 59 surfaces its prompt, and one with code
                        // 60 only its number.
                        ResponsePromoAddCodeEvent.FailureByErrorCode(data.data.result.code)
                    }
                    59 -> {
                        ResponsePromoAddCodeEvent.Failure(result)
                    }
                    else -> {
                        ResponsePromoAddCodeEvent.Failure(result)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure without a code is reported as -203
                ResponsePromoAddCodeEvent.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
