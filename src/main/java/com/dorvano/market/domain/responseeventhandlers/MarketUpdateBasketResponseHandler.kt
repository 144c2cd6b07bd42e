/*
 * Translates the basket-update network state into a MarketUpdateBasketResponse, choosing the
 * variant by the numeric code of the response's result prompt. Codes 0, 110 and 32585 also map the
 * response body through ResponseModelMapper.mapUpdateBasketProduct, so the caller receives the
 * updated basket alongside the prompt. The other listed codes carry only the prompt, or nothing
 * for 17, and unlisted codes fall through to ErrorPrompt.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse
import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel

internal object MarketUpdateBasketResponseHandler :
    MarketResponseEventHandler<Resource<BaseResponse<UpdateBasketProductResponse>>, MarketUpdateBasketResponse>() {

    override suspend fun invoke(data: Resource<BaseResponse<UpdateBasketProductResponse>>): MarketUpdateBasketResponse {
        return when (data) {
            Resource.Loading -> MarketUpdateBasketResponse.Loading
            is Resource.Success -> {
                val response = data.data
                val result: PromptModel? = response.result?.toNetworkPromptModel()
                // When the response has no result block, result?.code is null and matches no
                // branch. It reaches the else, giving ErrorPrompt(null).
                when (result?.code) {
                    0 -> {
                        MarketUpdateBasketResponse.Success(
                            ResponseModelMapper.mapUpdateBasketProduct(response.data),
                            result
                        )
                    }

                    31 -> {
                        MarketUpdateBasketResponse.ExistingOrder(result)
                    }

                    32505 -> {
                        MarketUpdateBasketResponse.InSufficientStock(result)
                    }
                    110 -> {
                        MarketUpdateBasketResponse.InSufficientProductCount(
                            ResponseModelMapper.mapUpdateBasketProduct(response.data),
                            result
                        )
                    }

                    65 -> {
                        MarketUpdateBasketResponse.AccountClosed(result)
                    }

                    // RestartRequired takes no payload, so the prompt for code 17 is dropped.
                    17 -> MarketUpdateBasketResponse.RestartRequired
                    308 -> {
                        MarketUpdateBasketResponse.ProductConfirmationNeeded(result)
                    }
                    32585 -> {
                        MarketUpdateBasketResponse.AgeConfirmationNeeded(
                            ResponseModelMapper.mapUpdateBasketProduct(response.data),
                            result
                        )
                    }

                    309 -> {
                        // This branch alone ignores the converted prompt. It sends a fixed -200
                        // code with the raw error taken straight from the response result.
                        MarketUpdateBasketResponse.Error(-200, data.data.result?.error)
                    }

                    else -> {
                        MarketUpdateBasketResponse.ErrorPrompt(result)
                    }
                }
            }

            is Resource.Failure -> {
                // Transport failures pass the error's code and error through unchanged, with no
                // default substituted.
                MarketUpdateBasketResponse.Failure(data.error.code, data.error.error)
            }
        }
    }
}
