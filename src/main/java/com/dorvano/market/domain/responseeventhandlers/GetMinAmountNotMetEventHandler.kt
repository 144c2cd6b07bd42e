/*
 * Turns a network Resource holding the minimum-amount check response into a
 * GetMinAmountNotMetEvent. Loading passes straight through. A success is split by the server
 * prompt's code. A failure becomes an error event carrying the error's code, or -203 when it has
 * none. The single invoke is the whole path, and the object keeps no state.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetMinAmountNotMetEvent

object GetMinAmountNotMetEventHandler : MarketResponseEventHandler<Resource<BaseResponse<GetMinAmountNotMetCheckResponse>>, GetMinAmountNotMetEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<GetMinAmountNotMetCheckResponse>>) =
        when (data) {
            is Resource.Loading -> GetMinAmountNotMetEvent.Loading
            is Resource.Success -> {
                val promptModel: PromptModel? =
                    data.data.result?.toNetworkPromptModel()

                // Only prompt code 0 counts as success. A null result gives a null prompt and so a
                // null code, which falls into the PromptError branch with a null prompt.
                when (promptModel?.code) {
                    0 -> {
                        // On success the prompt model is passed on with the data, so the caller
                        // can still show the server's message.
                        GetMinAmountNotMetEvent.Success(
                            data.data.data,
                            promptModel = promptModel
                        )
                    }

                    else -> {
                        // PROMPT ERROR

                        GetMinAmountNotMetEvent.PromptError(promptModel = promptModel)
                    }
                }
            }

            is Resource.Failure -> GetMinAmountNotMetEvent.Error(data.error.code ?: -203)
        }
}
