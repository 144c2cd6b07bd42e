/*
 * Turns the resource from a checkout-amounts call into a CheckoutAmountsEvent. For a success, the
 * event is chosen by the numeric code of the prompt model made from the response's result.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.CheckoutAmountsEvent

object CheckoutAmountsEventHandler : MarketResponseEventHandler<Resource<BaseResponse<CheckoutAmountsResponse>>, CheckoutAmountsEvent>() {
	override suspend fun invoke(data: Resource<BaseResponse<CheckoutAmountsResponse>>): CheckoutAmountsEvent {
		return when (data) {
			Resource.Loading -> CheckoutAmountsEvent.Loading
			is Resource.Success -> {
				val response = data.data
				val promptModel = data.data.result?.toNetworkPromptModel()
				// Codes 0, 31 and 235 each have their own event. Any other code, including null
				// when result is absent, goes to PromptErrorWithErrorMessage with the raw result
				// message, so code 7 yields that event with the response's message.
				when (promptModel?.code) {
					0 -> {
						// Only this branch passes the response payload on; the others carry just
						// the prompt and, for some codes, the message.
						CheckoutAmountsEvent.Success(response.data, promptModel)
					}
					31 -> {
						CheckoutAmountsEvent.OnExistingOrder(promptModel)
					}
					235 -> {
						CheckoutAmountsEvent.OnPromoItemMustBeAdded(promptModel, response.result?.message)
					}
					else -> CheckoutAmountsEvent.PromptErrorWithErrorMessage(promptModel, response.result?.message)
				}
			}
			is Resource.Failure -> CheckoutAmountsEvent.Error(data.error.code ?: -203)
		}
	}
}
