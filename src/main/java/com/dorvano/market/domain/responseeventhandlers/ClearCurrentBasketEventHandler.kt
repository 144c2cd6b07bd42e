/*
 * Turns the state of a clear-basket network call into a sealed result the caller can match on.
 * Loading and failure pass straight through, while a successful response is split by the numeric
 * code of its result after conversion to a prompt model.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel

object ClearCurrentBasketEventHandler : MarketResponseEventHandler<Resource<BaseResponse<UpdateBasketResponse>>, ClearCurrentBasketEventHandler.ClearCurrentBasketResponse>() {
	sealed class ClearCurrentBasketResponse {
		object Loading : ClearCurrentBasketResponse()
		object Success : ClearCurrentBasketResponse()
		data class RestartRequired(val errorCode: Int?, val errorName: String?) : ClearCurrentBasketResponse()
		data class Failure(val errorCode: Int?, val errorName: String?) : ClearCurrentBasketResponse()
		data class Error(val promptModel: PromptModel?) : ClearCurrentBasketResponse()
		data class AccountClosed(val promptModel: PromptModel?) : ClearCurrentBasketResponse()
		data class ExistingOrder(val promptModel: PromptModel?) : ClearCurrentBasketResponse()
	}

	override suspend fun invoke(data: Resource<BaseResponse<UpdateBasketResponse>>): ClearCurrentBasketResponse {
		return when (data) {
			is Resource.Loading -> ClearCurrentBasketResponse.Loading
			is Resource.Success -> {
				val response = data.data
				// If result is null, the prompt model and its code are null, so the when below
				// falls to else and yields Error(null).
				val errorPromptModel = data.data.result?.toNetworkPromptModel()
				// This inner return exits invoke directly, so the outer when only supplies the
				// Loading and Failure values.
				return when (errorPromptModel?.code) {
					0 -> ClearCurrentBasketResponse.Success
					// RestartRequired takes the raw code and error string from the result rather
					// than the prompt model.
					17 -> ClearCurrentBasketResponse.RestartRequired(
						response.result?.code,
						response.result?.error
					)
					31 -> ClearCurrentBasketResponse.ExistingOrder(errorPromptModel)
					65 -> ClearCurrentBasketResponse.AccountClosed(errorPromptModel)
					else -> ClearCurrentBasketResponse.Error(errorPromptModel)
				}
			}
			is Resource.Failure -> ClearCurrentBasketResponse.Failure(
				data.error.code,
				data.error.error
			)
		}
	}
}
