/*
 * Maps the resource state of a promo carousel request to a ResponsePromoCarouselEvent. Loading and
 * transport failures map directly. On success, the result block is turned into a prompt model,
 * whose code decides between Success with the raw response, FailureByErrorCode and Failure.
 */
package com.dorvano.food.domain.responseEventHandlers.promo

import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import javax.inject.Inject

class PromoCarouselEventHandler @Inject constructor() :
    FoodResponseEventHandler<Resource<PromoListResponse>, ResponsePromoCarouselEvent>() {

    override suspend fun invoke(data: Resource<PromoListResponse>): ResponsePromoCarouselEvent {
        return when (data) {
            is Resource.Loading -> {
                ResponsePromoCarouselEvent.Loading
            }
            is Resource.Success -> {
                val result = data.data.result.toPromptModel()
                when (result.code) {
                    0 -> {
                        ResponsePromoCarouselEvent.Success(data.data)
                    }
                    60 -> {
                        // Code 60 reports the code read straight from the response's result block
                        // rather than from the prompt model, so the event keeps only the number.
                        ResponsePromoCarouselEvent.FailureByErrorCode(data.data.result.code)
                    }
                    59 -> {
                        // Code 59 and every other nonzero code except 60 produce the same Failure
                        // with the prompt model.
                        ResponsePromoCarouselEvent.Failure(result)
                    }
                    else -> {
                        ResponsePromoCarouselEvent.Failure(result)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure without a code is reported as -203
                ResponsePromoCarouselEvent.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
