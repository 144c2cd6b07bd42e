/*
 * Maps the current-basket-detail Resource to a GetCurrentBasketDetailEvent. Loading passes
 * through. A delivered response with prompt code 0 becomes Success carrying the raw payload and
 * prompt, and any other or missing code becomes PromptError. A transport failure becomes Error
 * with the error code, or -203 when that code is null, plus the error itself.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetCurrentBasketDetailEvent

object GetCurrentBasketDetailEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<CurrentBasketDetailResponse>>, GetCurrentBasketDetailEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<CurrentBasketDetailResponse>>): GetCurrentBasketDetailEvent =
        when (data) {
            Resource.Loading -> GetCurrentBasketDetailEvent.Loading
            is Resource.Success -> {
                val prompt = data.data.result?.toNetworkPromptModel()
                with(data.data) {
                    // Success passes this.data unchanged, so it may be null even when the code is
                    // 0.
                    if (prompt?.code != 0) GetCurrentBasketDetailEvent.PromptError(prompt)
                    else GetCurrentBasketDetailEvent.Success(this.data, prompt)
                }
            }

            is Resource.Failure -> GetCurrentBasketDetailEvent.Error(data.error.code ?: -203, error = data.error.error)
        }
}
