/*
 * Maps each state of a network call for promo coupons to a PromoVerseCouponsEvent. Loading passes
 * straight through. A success is split by the prompt code in its result, and a failure becomes an
 * Error carrying the failure's code, or -203 when that code is null.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.PromoVerseCouponsEvent

internal object PromoVerseCouponEventHandler : MarketResponseEventHandler<Resource<BaseResponse<PromoVerseCouponResponse>>, PromoVerseCouponsEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<PromoVerseCouponResponse>>): PromoVerseCouponsEvent {
        return when (data) {
            Resource.Loading -> PromoVerseCouponsEvent.Loading
            is Resource.Success -> {
                val response = data.data

                val result: PromptModel? = response.result?.toNetworkPromptModel()

                // A missing result makes result null, and null != 0 is true, so it yields
                // PromptError(null). Only a code of exactly 0 reaches Success, which gets the
                // response payload and the prompt.
                if (result?.code != 0)
                    PromoVerseCouponsEvent.PromptError(result)
                else
                    PromoVerseCouponsEvent.Success(data.data.data, result)
            }
            is Resource.Failure -> PromoVerseCouponsEvent.Error(data.error.code ?: -203)
        }
    }
}
