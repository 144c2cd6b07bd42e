/*
 * Maps the main-map basket-detail Resource to a GetDetailForMainMapBasketEvent and offers a way
 * back from the event to its data. A delivered response with prompt code 0 becomes Success holding
 * a DTO built by toDetailForMainMapBasketDTO, while other or missing codes become Failure. A
 * transport failure becomes FailureByErrorCode, defaulting to -203 when the code is null.
 * extractData reads that DTO back out of an event, returning null for Loading as well.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.DetailForMainMapBasketResponseModel
import com.dorvano.core.domain.model.dto.home.DetailForMainMapBasketDTO
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetDetailForMainMapBasketEvent

object GetDetailForMainMapBasketEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<DetailForMainMapBasketResponseModel>>, GetDetailForMainMapBasketEvent>() {
    override suspend fun invoke(data: Resource<BaseResponse<DetailForMainMapBasketResponseModel>>): GetDetailForMainMapBasketEvent =
        when (data) {
            Resource.Loading -> GetDetailForMainMapBasketEvent.Loading
            is Resource.Success -> {
                val prompt = data.data.result?.toNetworkPromptModel()
                with(data.data) {
                    // A null result makes prompt null, which differs from 0 and so also yields
                    // Failure(null).
                    if (prompt?.code != 0) GetDetailForMainMapBasketEvent.Failure(prompt)
                    else GetDetailForMainMapBasketEvent.Success(toDetailForMainMapBasketDTO(this.data))
                }
            }

            is Resource.Failure -> GetDetailForMainMapBasketEvent.FailureByErrorCode(data.error.code ?: -203)
        }

    /**
     * A null response or null field maps to an empty string, so a Success DTO never holds null
     * text, even when the payload itself is absent.
     */
    fun toDetailForMainMapBasketDTO(response: DetailForMainMapBasketResponseModel?) = DetailForMainMapBasketDTO(
        amountText = response?.amountText.orEmpty(),
        title = response?.title.orEmpty(),
    )

    // Only a successful event carries data
    fun GetDetailForMainMapBasketEvent.extractData(): DetailForMainMapBasketDTO? =
        when (this) {
            is GetDetailForMainMapBasketEvent.Success -> data
            is GetDetailForMainMapBasketEvent.Failure -> null
            is GetDetailForMainMapBasketEvent.FailureByErrorCode -> null
            else -> null
        }
}
