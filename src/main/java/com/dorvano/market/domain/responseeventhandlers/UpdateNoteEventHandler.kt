/*
 * Maps the note update Resource into an UpdateNoteEvent. Unlike the other handlers here, Success
 * carries only the prompt and no payload, and a transport failure is turned into a prompt via
 * toGetirPromptFromError.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.UpdateNoteResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.UpdateNoteEvent

internal object UpdateNoteEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<UpdateNoteResponseModel>>, UpdateNoteEvent>() {

    override suspend operator fun invoke(data: Resource<BaseResponse<UpdateNoteResponseModel>>): UpdateNoteEvent {
        return when (data) {
            is Resource.Success -> data.data.run {
                val promptModel = result?.toNetworkPromptModel()
                // A null result gives a null promptModel, which is never equal to 0, so it is
                // reported as Failure(null).
                if (promptModel?.code == 0) {
                    UpdateNoteEvent.Success(promptModel)
                } else {
                    UpdateNoteEvent.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // The whole error object is converted, so no fallback code is applied here.
                UpdateNoteEvent.FailureByErrorCode(data.error.toGetirPromptFromError())
            }
            Resource.Loading -> UpdateNoteEvent.Loading
        }
    }
}
