/*
 * Maps the current-basket Resource to a GetCurrentBasketEvent. It chooses Success, with the raw
 * payload and prompt, only when the result prompt code is 0. Any other code, including a null
 * result, gives PromptError, and a transport failure gives Error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetCurrentBasketEvent

object GetCurrentBasketEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<CurrentBasketResponse>>, GetCurrentBasketEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<CurrentBasketResponse>>): GetCurrentBasketEvent =
        when (data) {
            Resource.Loading -> GetCurrentBasketEvent.Loading
            is Resource.Success -> {
                val prompt = data.data.result?.toNetworkPromptModel()
                with(data.data) {
                    // A null result leaves prompt null, and null != 0, so it ends in
                    // PromptError(null). A transport failure without a code is reported as -203.
                    if (prompt?.code != 0) GetCurrentBasketEvent.PromptError(prompt)
                    else GetCurrentBasketEvent.Success(this.data, prompt)
                }
            }

            is Resource.Failure -> GetCurrentBasketEvent.Error(data.error.code ?: -203)
        }
}
