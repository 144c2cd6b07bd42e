/*
 * Translates a star promo widget network result into a GetStarPromoWidgetEvent. Loading passes
 * through, a success is split on the prompt code read from the response's result, and a transport
 * failure becomes an Error event carrying its code, or -203 when the error has none.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent

object GetStarWidgetStateEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<StarPromoResponse>>, GetStarPromoWidgetEvent>() {
    override suspend operator fun invoke(data: Resource<BaseResponse<StarPromoResponse>>) = when (data) {
        Resource.Loading -> GetStarPromoWidgetEvent.Loading
        is Resource.Success -> {
            val response = data.data
            val state = response.data
            val prompt = response.result?.toNetworkPromptModel()
            // A missing result leaves prompt null, so null == 0 is false and the response ends in
            // PromptError with a null prompt.
            if (prompt?.code == 0) {
                GetStarPromoWidgetEvent.Success(state, prompt)
            } else {
                GetStarPromoWidgetEvent.PromptError(prompt)
            }
        }
        is Resource.Failure -> GetStarPromoWidgetEvent.Error(data.error.code ?: -203)
    }
}
