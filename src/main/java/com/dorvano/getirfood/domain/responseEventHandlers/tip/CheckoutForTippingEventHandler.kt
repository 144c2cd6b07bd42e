/*
 * Maps the checkout-for-tipping network resource onto a response event. A success result is turned
 * into a prompt model and split by its code, a failed request becomes an error-code event, and
 * loading becomes StartLoading.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.tip

import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.tip.ResponseEventCheckoutForTipping

object CheckoutForTippingEventHandler :
    FoodResponseEventHandler<Resource<out CheckoutCourierTipResponseModel>, ResponseEventCheckoutForTipping>() {
    override suspend fun invoke(data: Resource<out CheckoutCourierTipResponseModel>): ResponseEventCheckoutForTipping {
        return when (data) {
            is Resource.Success -> {
                // Every success branch carries this prompt model alongside its event.
                val response = data.data.result
                val promptModel = response.toPromptModel()
                when (promptModel.code) {
                    // A Success resource can still report a business error, so only prompt code 0
                    // becomes Success. Code 32583 gets its own card-limit event, and any other
                    // code falls to Failure.
                    0 -> ResponseEventCheckoutForTipping.Success(
                        ResponseModelMapper.createCheckoutCourierTip(), promptModel
                    )
                    32583 -> {
                        ResponseEventCheckoutForTipping.CardLimitError(promptModel)
                    }
                    else -> ResponseEventCheckoutForTipping.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // -203 is used when the failure carries no code
                ResponseEventCheckoutForTipping.FailureByErrorCode(data.error.code ?: -203)
            }
            is Resource.Loading -> {
                ResponseEventCheckoutForTipping.StartLoading
            }
        }
    }
}
