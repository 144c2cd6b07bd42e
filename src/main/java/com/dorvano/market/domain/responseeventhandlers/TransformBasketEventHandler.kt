/*
 * Maps the transform-basket network Resource into a TransformBasketEvent. Loading is forwarded and
 * Failure becomes Error. A completed response becomes Success, with its payload and prompt model,
 * only when that model's code is 0.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.TransformBasketResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.TransformBasketEvent

internal object TransformBasketEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<TransformBasketResponse>>, TransformBasketEvent>() {

    override suspend operator fun invoke(data: Resource<BaseResponse<TransformBasketResponse>>): TransformBasketEvent {
        return when (data) {
            is Resource.Failure -> TransformBasketEvent.Error(errorCode = data.error.code ?: -203)
            Resource.Loading -> TransformBasketEvent.Loading
            is Resource.Success -> data.data.run {
                val promptModel = result?.toNetworkPromptModel()
                if (promptModel?.code == 0) {
                    TransformBasketEvent.Success(this.data, promptModel)
                } else {
                    // Any non-zero code, or a response without a result, ends here with a prompt
                    // model that may be null.
                    TransformBasketEvent.PromptError(promptModel)
                }
            }
        }
    }
}
