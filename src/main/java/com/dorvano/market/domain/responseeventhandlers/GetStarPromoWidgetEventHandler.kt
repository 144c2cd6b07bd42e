/*
 * Maps a Resource of the star promo response into a GetStarPromoWidgetEvent through one invoke
 * with no shared state. Loading passes through, and a failure becomes an error event with the
 * error's code, or -203 if it has none.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent

object GetStarPromoWidgetEventHandler : MarketResponseEventHandler<Resource<BaseResponse<StarPromoResponse>>, GetStarPromoWidgetEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<StarPromoResponse>>) =
        when (data) {
            is Resource.Loading -> GetStarPromoWidgetEvent.Loading
            is Resource.Success -> {
                val promptModel: PromptModel? =
                    data.data.result?.toNetworkPromptModel()

                // Code 0 returns the data together with its prompt. A different code, or a null
                // result that leaves the prompt null, gives PromptError.
                when (promptModel?.code) {
                    0 -> {
                        GetStarPromoWidgetEvent.Success(
                            data.data.data,
                            promptModel = promptModel
                        )
                    }

                    else -> {
                        // PROMPT ERROR

                        GetStarPromoWidgetEvent.PromptError(promptModel = promptModel)
                    }
                }
            }

            is Resource.Failure -> GetStarPromoWidgetEvent.Error(data.error.code ?: -203)
        }

}
