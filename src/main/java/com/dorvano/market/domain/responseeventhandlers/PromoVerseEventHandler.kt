/*
 * Maps each state of a network call for promo savings to a PromoVerseEvent, with the same
 * branching as the coupon handler. Loading passes through, a success is split on the result's
 * prompt code, and a failure maps to Error with its code, or -203 when none is set.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.PromoVerseEvent

internal object PromoVerseEventHandler : MarketResponseEventHandler<Resource<BaseResponse<PromoVerseSavingResponse>>, PromoVerseEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<PromoVerseSavingResponse>>): PromoVerseEvent {
        return when (data) {
            Resource.Loading -> PromoVerseEvent.Loading
            is Resource.Success -> {
                val response = data.data

                val result: PromptModel? = response.result?.toNetworkPromptModel()

                // Any code other than 0 is a PromptError, and so is an absent result, since a null
                // code also differs from 0. A code of 0 yields Success with the payload and the
                // prompt.
                if (result?.code != 0)
                    PromoVerseEvent.PromptError(result)
                else
                    PromoVerseEvent.Success(data.data.data, result)
            }
            is Resource.Failure -> PromoVerseEvent.Error(data.error.code ?: -203)
        }
    }
}
