/*
 * Maps the Resource of a checkout (purchase) request into a ResponseEventCheckoutOrder. On
 * Success, a single condition-based when walks the prompt model's code and errorAction in order,
 * and the first match wins, so the order of branches is part of the rules. Most branches pass the
 * prompt model on. Some also carry the order mapped by ResponseModelMapper, while the
 * overlay-based events carry only data pulled from the payload. Loading becomes StartLoading, and
 * Failure becomes FailureByErrorCode.
 */
package com.dorvano.food.domain.responseEventHandlers.checkout

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.checkout.ResponseEventCheckoutOrder
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel
import com.dorvano.getirfood.api.model.ClosedProductData
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.business.OtpTicket

object MakePurchaseResponseHandler :
    FoodResponseEventHandler<Resource<CheckoutFoodOrderResponseModel>, ResponseEventCheckoutOrder>() {
    override suspend operator fun invoke(data: Resource<CheckoutFoodOrderResponseModel>): ResponseEventCheckoutOrder =
        when (data) {
            is Resource.Loading -> ResponseEventCheckoutOrder.StartLoading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                when {
                    promptModel.code == 0 -> {
                        // Within code 0, errorAction 14 yields OrderCanBeQueued instead of
                        // CheckoutSuccess. Both events carry the same mapped order, so only the
                        // event type differs.
                        if (promptModel.errorAction == 14) {
                            ResponseEventCheckoutOrder.OrderCanBeQueued(
                                ResponseModelMapper.mapCheckoutFoodOrder(data.data),
                                promptModel
                            )
                        } else {
                            ResponseEventCheckoutOrder.CheckoutSuccess(
                                ResponseModelMapper.mapCheckoutFoodOrder(data.data),
                                promptModel
                            )
                        }
                    }
                    promptModel.code == 10 -> {
                        // Code 10 still maps the full order, so the caller gets the order data
                        // along with the prompt.
                        ResponseEventCheckoutOrder.AlreadyHasFoodOrder(
                            ResponseModelMapper.mapCheckoutFoodOrder(data.data),
                            promptModel
                        )
                    }
                    // Checked before the remaining result codes
                    promptModel.errorAction == 11 -> {
                        // Because this runs after codes 0 and 10, a response with code 0 and
                        // errorAction 11 still succeeds. A response with code -250, 173, 187, 188
                        // or 23 and errorAction 11 redirects to the menu instead.
                        ResponseEventCheckoutOrder.RedirectRestaurantMenu(promptModel)
                    }
                    promptModel.code == -250 -> {
                        ResponseEventCheckoutOrder.DeliveryTypeError(
                            ResponseModelMapper.mapCheckoutFoodOrder(data.data),
                            promptModel
                        )
                    }

                    promptModel.code == 173 -> {
                        val mainObject = data.data.data
                        // Codes 173, 187 and 188 build their event only from the payload's
                        // overlay, and the prompt model is not passed on.
                        val otpTicket = OtpTicket(OtpTicket.Data(overlay = mainObject.overlay))
                        ResponseEventCheckoutOrder.OtpRequired(otpTicket)
                    }

                    promptModel.code == 187 -> {
                        val mainObject = data.data.data
                        // Codes 187 and 188 build the same ClosedProductData; only the resulting
                        // event type differs.
                        val closedProductData = ClosedProductData(
                            data = ClosedProductData.Data(
                                overlay = mainObject.overlay
                            )
                        )
                        ResponseEventCheckoutOrder.ClosedProduct(closedProductData)
                    }
                    promptModel.code == 188 -> {
                        val mainObject = data.data.data
                        val closedProductData = ClosedProductData(
                            data = ClosedProductData.Data(
                                overlay = mainObject.overlay
                            )
                        )
                        ResponseEventCheckoutOrder.ClosedProductAll(closedProductData)
                    }
                    promptModel.code == 23 -> {
                        // Code 23 passes on only the prompt, without mapping the order.
                        ResponseEventCheckoutOrder.Recalculate(promptModel)
                    }
                    else -> {
                        ResponseEventCheckoutOrder.Failure(promptModel)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure whose error has no code falls back to -203.
                ResponseEventCheckoutOrder.FailureByErrorCode(
                    data.error.code ?: -203
                )
            }
        }
}
