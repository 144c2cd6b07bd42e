/*
 * Turns a Resource of the checkout walk recommendations response into the nested sealed
 * GetRecommendedProductSetsResponse, which this object declares itself rather than using a shared
 * event type. invoke dispatches first on the Resource state, then on the prompt code. Code 0
 * yields the recommendation sets and header text, and anything else yields the prompt.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.ProductRecommendationBO
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel

object GetRecommendedProductSetsEventHandler : MarketResponseEventHandler<Resource<BaseResponse<CheckoutWalkProductRecommendationsResponse>>, GetRecommendedProductSetsEventHandler.GetRecommendedProductSetsResponse>() {

    /**
     * Four outcomes the caller must handle: Success, ErrorPrompt, Error and the Loading singleton.
     */
    sealed class GetRecommendedProductSetsResponse {
        /**
         * Both fields are nullable because they are read straight from a body that may itself be
         * null.
         */
        data class Success(val recommendedProductSetsList: ArrayList<ProductRecommendationBO>?, val headerText: String?) :
            GetRecommendedProductSetsResponse()

        data class ErrorPrompt(val promptModel: PromptModel?) : GetRecommendedProductSetsResponse()
        /**
         * Unlike the other handlers here, errorCode is nullable and receives the failure's code
         * with no fallback value.
         */
        data class Error(val errorCode: Int?) : GetRecommendedProductSetsResponse()
        object Loading : GetRecommendedProductSetsResponse()
    }

    override suspend fun invoke(data: Resource<BaseResponse<CheckoutWalkProductRecommendationsResponse>>) =
        when (data) {
            is Resource.Loading -> GetRecommendedProductSetsResponse.Loading
            is Resource.Success -> {
                val promptModel: PromptModel? =
                    data.data.result?.toNetworkPromptModel()

                when (promptModel?.code) {
                    0 -> {
                        GetRecommendedProductSetsResponse.Success(
                            data.data.data?.recommendationSets,
                            headerText = data.data.data?.checkoutWalkHeaderText
                        )
                    }

                    else -> {
                        // PROMPT ERROR
                        GetRecommendedProductSetsResponse.ErrorPrompt(promptModel = promptModel)
                    }
                }
            }

            is Resource.Failure -> GetRecommendedProductSetsResponse.Error(data.error.code)
        }
}
