/*
 * Turns the delete-note network Resource into a DeleteNoteEvent. Loading passes straight through.
 * A delivered response becomes Success or Failure depending on its result prompt code. A transport
 * failure becomes FailureByErrorCode, with a prompt built from the error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.DeleteNoteResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.DeleteNoteEvent

object DeleteNoteEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<DeleteNoteResponseModel>>, DeleteNoteEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<DeleteNoteResponseModel>>): DeleteNoteEvent {
        return when (data) {
            Resource.Loading -> DeleteNoteEvent.Loading
            is Resource.Success -> {
                val prompt = data.data.result?.toNetworkPromptModel()
                val response = data.data.data
                // Only code 0 counts as success. When result is null the prompt is null, and null
                // != 0 holds, so a missing result also yields Failure(null).
                if (prompt?.code != 0) DeleteNoteEvent.Failure(prompt)
                else DeleteNoteEvent.Success(response?.savedNotesButtonText, prompt)
            }

            is Resource.Failure -> DeleteNoteEvent.FailureByErrorCode(data.error.toGetirPromptFromError())
        }
    }
}
