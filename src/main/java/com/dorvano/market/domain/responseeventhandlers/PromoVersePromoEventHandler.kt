/*
 * Turns a Resource holding a PromoVersePromoResponse envelope into a PromoVersePromoEvent: Failure
 * maps to Error, Loading passes through, and Success splits on the prompt code decoded from the
 * envelope's result.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.PromoVersePromoEvent

internal object PromoVersePromoEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<PromoVersePromoResponse>>, PromoVersePromoEvent>() {

    override suspend operator fun invoke(data: Resource<BaseResponse<PromoVersePromoResponse>>): PromoVersePromoEvent {
        return when (data) {
            is Resource.Failure -> PromoVersePromoEvent.Error(errorCode = data.error.code ?: -203)
            Resource.Loading -> PromoVersePromoEvent.Loading
            is Resource.Success -> data.data.run {
                val promptModel = result?.toNetworkPromptModel()
                // Only code 0 yields Success. A null result makes promptModel null, so this
                // comparison is false and the event becomes PromptError(null).
                if (promptModel?.code == 0) {
                    PromoVersePromoEvent.Success(this.data, promptModel)
                } else {
                    PromoVersePromoEvent.PromptError(promptModel)
                }
            }
        }
    }
}
