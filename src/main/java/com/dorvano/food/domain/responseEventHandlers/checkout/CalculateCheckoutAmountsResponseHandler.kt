/*
 * Maps the Resource of a checkout-amount calculation into a ResponseEventCalculateCheckoutAmounts.
 * On Success, the prompt model's code picks the event: codes 0 and -250 carry mapped amounts, 10
 * gives OnAlreadyHasFoodOrder, and any other code gives Failure. A Failure keeps its error code,
 * or -203 when none is set. Every other Resource state becomes EndLoading.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCalculateCheckoutAmounts
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.FoodCalculateCheckoutAmountsResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object CalculateCheckoutAmountsResponseHandler :
    FoodResponseEventHandler<Resource<FoodCalculateCheckoutAmountsResponseModel>, ResponseEventCalculateCheckoutAmounts>() {
    override suspend operator fun invoke(data: Resource<FoodCalculateCheckoutAmountsResponseModel>): ResponseEventCalculateCheckoutAmounts =
        when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                when (promptModel.code) {
                    0 -> with(ResponseMapper) {
                        val checkoutAmounts = toCheckoutAmounts(data.data)
                        // Carry the toasts of the calculated amounts over to the prompt
                        if (!checkoutAmounts.toasts.isNullOrEmpty()) {
                            // Toasts are copied only when the list is non-empty, so a null or
                            // empty list leaves the prompt model's own toasts untouched.
                            promptModel.toasts = checkoutAmounts.toasts
                        }
                        ResponseEventCalculateCheckoutAmounts.Success(
                            toCheckoutAmounts(data.data), promptModel
                        )
                    }
                    -250 -> with(ResponseMapper) {
                        // Code -250 still maps the amounts, so the delivery-type error event
                        // carries figures alongside the prompt.
                        ResponseEventCalculateCheckoutAmounts.OnDeliveryTypeError(
                            toCheckoutAmounts(data.data), promptModel
                        )
                    }
                    10 -> ResponseEventCalculateCheckoutAmounts.OnAlreadyHasFoodOrder(promptModel)
                    else -> ResponseEventCalculateCheckoutAmounts.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                ResponseEventCalculateCheckoutAmounts.FailureByErrorCode(
                    data.error.code ?: -203
                )
            }
            else -> {
                // This branch covers every Resource state other than Success and Failure, so a
                // loading state is also reported as EndLoading.
                ResponseEventCalculateCheckoutAmounts.EndLoading
            }
        }
}
