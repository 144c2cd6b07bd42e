/*
 * Maps the basket advert request's Resource into ResponseEventBasketAdvert events, in the same way
 * as the other food handlers. Loading passes through, a Success is judged by its result code, and
 * a Failure is reduced to an error code.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventBasketAdvert

object BasketAdvertEventHandler : FoodResponseEventHandler<Resource<GetFoodBasketAdvertResponseModel>, ResponseEventBasketAdvert>() {
    override suspend operator fun invoke(data: Resource<GetFoodBasketAdvertResponseModel>): ResponseEventBasketAdvert {
        return when (data) {
            is Resource.Loading -> ResponseEventBasketAdvert.Loading
            is Resource.Success -> {
                data.data.result.toPromptModel().let { errorModel ->
                    if (errorModel.code == 0)
                        // Only the media of the payload is passed on. When the payload is null,
                        // the Success event gets null instead of failing.
                        ResponseEventBasketAdvert.Success(data.data.data?.media)
                    else
                        ResponseEventBasketAdvert.Failure(errorModel)
                }
            }
            is Resource.Failure -> {
                ResponseEventBasketAdvert.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
