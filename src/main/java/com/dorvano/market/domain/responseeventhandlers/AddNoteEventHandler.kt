/*
 * Maps the resource from an add-note network call to an AddNoteEvent. Loading passes straight
 * through. A success is judged by the code of the prompt model built from the response's result. A
 * transport failure becomes a prompt built from the error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.AddNoteResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.AddNoteEvent

object AddNoteEventHandler: MarketResponseEventHandler<Resource<BaseResponse<AddNoteResponseModel>>, AddNoteEvent>() {

	override suspend fun invoke(data: Resource<BaseResponse<AddNoteResponseModel>>): AddNoteEvent {
		return when (data) {
			Resource.Loading -> AddNoteEvent.Loading
			is Resource.Success ->  {
				val promptModel = data.data.result?.toNetworkPromptModel()
				val response = data.data.data
				// A missing result gives a null code, which falls to else and emits Failure(null),
				// never Success.
				when (promptModel?.code) {
					0 -> {
						// Either field is null when the response body has no data.
						AddNoteEvent.Success(response?.savedNotesButtonText, response?.id, promptModel)
					}
					else -> {
						AddNoteEvent.Failure(promptModel)
					}
				}
			}
			is Resource.Failure -> AddNoteEvent.FailureByErrorCode(data.error.toGetirPromptFromError())
		}
	}
}
