/*
 * Converts a merchant-id network result into a GetMerchantIdEvent. On success it passes the
 * merchant id and the prompt model; on failure it wraps the transport error into a prompt.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.GetMerchantIdResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetMerchantIdEvent

object GetMerchantIdEventHandler : MarketResponseEventHandler<Resource<BaseResponse<GetMerchantIdResponse>>, GetMerchantIdEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<GetMerchantIdResponse>>): GetMerchantIdEvent? {
        return when (data) {
            Resource.Loading -> GetMerchantIdEvent.Loading
            is Resource.Success -> {
                val result = data.data.result?.toNetworkPromptModel()
                val body = data.data.data
                when (result?.code) {
                    // Success can carry a null merchant id when the body is missing. Only code 0
                    // succeeds, and a null result block falls to Failure with null.
                    0 -> GetMerchantIdEvent.Success(body?.merchantId, result)
                    else -> GetMerchantIdEvent.Failure(result)
                }
            }
            is Resource.Failure -> GetMerchantIdEvent.FailureByErrorCode(data.error.toGetirPromptFromError())
        }
    }
}
