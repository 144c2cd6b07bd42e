/*
 * Turns the resource state of a checkout promo request into a FoodCheckoutPromosResource. A
 * success is split by the code of its prompt model: code 0 hands the raw response on unchanged,
 * and any other code becomes Failure carrying that prompt model.
 */
package com.dorvano.food.domain.responseEventHandlers.promo

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.feature.selectpromo.domain.event.FoodCheckoutPromosResource
import com.dorvano.getirfood.api.model.FoodCheckoutPromoResponse
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import javax.inject.Inject

class FoodCheckoutPromosEventHandler @Inject constructor() :
    FoodResponseEventHandler<Resource<FoodCheckoutPromoResponse>, FoodCheckoutPromosResource>() {

    override suspend fun invoke(data: Resource<FoodCheckoutPromoResponse>): FoodCheckoutPromosResource {
        return when (data) {
            is Resource.Loading -> {
                FoodCheckoutPromosResource.Loading
            }
            is Resource.Success -> {
                val result = data.data.result.toPromptModel()
                when (result.code) {
                    0 -> {
                        FoodCheckoutPromosResource.Success(data.data)
                    }
                    else -> {
                        FoodCheckoutPromosResource.Failure(result)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure without a code is reported as -203
                FoodCheckoutPromosResource.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
