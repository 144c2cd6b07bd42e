/*
 * Turns a basket-confirmation network Resource into a ResponseEventConfirmFoodBasket. Loading
 * passes straight through. On Success, the prompt model's code picks the outcome. On Failure, the
 * error code is forwarded.
 */
package com.dorvano.food.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.basket.ResponseEventConfirmFoodBasket
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.ConfirmBasketResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

/**
 * Declared as an object, so one stateless instance serves every call.
 */
internal object ConfirmFoodBasketEventHandler : FoodResponseEventHandler<Resource<ConfirmBasketResponseModel>, ResponseEventConfirmFoodBasket>
() {
    override suspend fun invoke(data: Resource<ConfirmBasketResponseModel>): ResponseEventConfirmFoodBasket {

        return when (data) {
            is Resource.Loading -> ResponseEventConfirmFoodBasket.Loading
            is Resource.Success -> {

                // The prompt model is built from the result block, and it picks the branch before
                // any body mapping happens.
                val promptModel = data.data.result.toPromptModel()
                val code = promptModel.code
                when (code) {
                    0 -> {
                        // Only code 0 maps the full body. Code 9 gives RestaurantClosed with the
                        // prompt. Any other code, such as 5, becomes Failure carrying the prompt.
                        val confirmBasket = ResponseMapper.toConfirmBasket(data.data)
                        return ResponseEventConfirmFoodBasket.Success(confirmBasket)
                    }
                    9 -> {
                        return ResponseEventConfirmFoodBasket.RestaurantClosed(promptModel)
                    }
                    else -> {
                        return ResponseEventConfirmFoodBasket.Failure(promptModel)
                    }
                }
            }
            is Resource.Failure -> {
                val errorCode = data.error.code

                // A null error code falls back to -203, so FailureByErrorCode always receives a
                // non-null Int.
                return ResponseEventConfirmFoodBasket.FailureByErrorCode(errorCode ?: -203)
            }
        }
    }
}
