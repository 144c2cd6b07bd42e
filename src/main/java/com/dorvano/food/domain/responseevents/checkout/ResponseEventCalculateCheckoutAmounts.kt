/*
 * Closed set of outcomes for a checkout-amount calculation; because the class is sealed, a `when`
 * over it can cover every case without an else branch.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.FoodCalculateCheckoutAmountsDTO

sealed class ResponseEventCalculateCheckoutAmounts {

    data class Success(
        val foodCalculateCheckoutAmountsDTO: FoodCalculateCheckoutAmountsDTO,
        val promptModel: PromptModel
    ) : ResponseEventCalculateCheckoutAmounts()

    data class OnAlreadyHasFoodOrder(
        val promptModel: PromptModel
    ) : ResponseEventCalculateCheckoutAmounts()

    /**
     * Unlike Failure, it still carries the calculated amounts along with the prompt.
     */
    data class OnDeliveryTypeError(
        val foodCalculateCheckoutAmountsDTO: FoodCalculateCheckoutAmountsDTO,
        val promptModel: PromptModel
    ) : ResponseEventCalculateCheckoutAmounts()

    data class Failure(
        val promptModel: PromptModel
    ) : ResponseEventCalculateCheckoutAmounts()


    /**
     * Holds only a numeric code, with no prompt to show.
     */
    data class FailureByErrorCode(
        val errorCode: Int
    ) : ResponseEventCalculateCheckoutAmounts()

    /**
     * The loading markers carry no data, so single objects serve.
     */
    object StartLoading : ResponseEventCalculateCheckoutAmounts()
    object EndLoading : ResponseEventCalculateCheckoutAmounts()
    data class GMoneyCheckBoxState(val isEnabled: Boolean) : ResponseEventCalculateCheckoutAmounts()
}
