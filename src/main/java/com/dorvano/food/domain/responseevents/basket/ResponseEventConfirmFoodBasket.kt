/*
 * Sealed result of confirming a food basket, which an exhaustive when must cover case by case.
 */
package com.dorvano.food.domain.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.ConfirmBasket

sealed class ResponseEventConfirmFoodBasket {
    data class Success(
        val confirmBasket: ConfirmBasket,
    ) : ResponseEventConfirmFoodBasket()

    object Loading : ResponseEventConfirmFoodBasket()

    data class Failure(val prompt: PromptModel) : ResponseEventConfirmFoodBasket()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventConfirmFoodBasket()

    /**
     * Separate from Failure, though both carry a prompt, so a when can treat a closed restaurant
     * on its own.
     */
    data class RestaurantClosed(val prompt: PromptModel) : ResponseEventConfirmFoodBasket()
}
