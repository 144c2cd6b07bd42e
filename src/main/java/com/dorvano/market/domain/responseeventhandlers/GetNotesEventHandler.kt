/*
 * Converts a notes request's loading, success or failure resource into a GetNotesEvent, flattening
 * a successful body into a GetNotesDTO through mapToDto. A success only becomes
 * GetNotesEvent.Success when the server's result converts to a prompt with code 0. Transport
 * failures skip the body and become FailureByErrorCode with a prompt built from the error.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GetNotesDTO
import com.dorvano.market.api.model.GetNotesResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetNotesEvent

object GetNotesEventHandler : MarketResponseEventHandler<Resource<BaseResponse<GetNotesResponseModel>>, GetNotesEvent>() {
    override suspend fun invoke(data: Resource<BaseResponse<GetNotesResponseModel>>) = when (data) {
        is Resource.Loading -> {
            GetNotesEvent.Loading
        }

        is Resource.Success -> {
            val result = data.data.data
            val promptModel: PromptModel? =
                data.data.result?.toNetworkPromptModel()

            // A missing result makes promptModel null, so the null code falls to the else branch
            // and yields Failure with a null prompt.
            when (promptModel?.code) {
                0 -> {
                    GetNotesEvent.Success(mapToDto(result))
                }

                else -> {
                    // returns the server's prompt when the result code is not 0
                    GetNotesEvent.Failure(prompt = promptModel)
                }
            }
        }

        is Resource.Failure -> {
            GetNotesEvent.FailureByErrorCode(data.error.toGetirPromptFromError())
        }
    }

    /**
     * Null-safe at every level: a null response gives a bottom sheet of four empty strings and an
     * empty note list, so callers never see a null DTO.
     */
    fun mapToDto(getNotesResponseModel: GetNotesResponseModel?): GetNotesDTO {
        val sheet = GetNotesDTO.BottomSheet(
            getNotesResponseModel?.bottomSheet?.title ?: "",
            getNotesResponseModel?.bottomSheet?.subtitle ?: "",
            getNotesResponseModel?.bottomSheet?.primaryButtonText ?: "",
            getNotesResponseModel?.bottomSheet?.secondaryButtonText ?: ""
        )

        val notes = arrayListOf<GetNotesDTO.Note>()

        // Notes keep the response order; a null id becomes an empty string, while the note text
        // passes through unchanged, null or not.
        getNotesResponseModel?.notes?.forEach {
            notes.add(
                GetNotesDTO.Note(
                    it.id ?: "",
                    it.note
                )
            )
        }
        return GetNotesDTO(
            notes,
            sheet
        )
    }
}
