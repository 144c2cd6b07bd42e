/*
 * Fetches route suggestions through the repository and maps them for the UI. It also owns the
 * session id that this use case and GetPackageSuggestionsUseCase both write into their request
 * bodies. Call resetSessionId to start a session; until then requests carry an empty string.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetRouteSuggestionsBody
import com.dorvano.getirmoov.domain.mapper.MoovRouteSuggestionsUIMapper
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID
import javax.inject.Inject

class GetRouteSuggestionsUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovRouteSuggestionsUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<GetRouteSuggestionsUseCase.Param, UIDetail<MoovRouteSuggestionUIModel>>(
        dispatcher
    ) {

    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovRouteSuggestionUIModel>> {
        // Set before the copy below, so both the caller's body and the sent copy carry the id.
        param.body.sessionId = sessionId
        return safeUseCaseCall({
            // copy leaves the caller's body with its own supportedFeatures; only the request that
            // is sent has it forced to true.
            repository.getRouteSuggestions(
                param.body.copy(
                    supportedFeatures = MoovSupportedFeaturesRequest(
                        true
                    )
                )
            )
        }) { uiMapper.mapToUIModel(it) }
    }

    data class Param(
        var body: MoovGetRouteSuggestionsBody
    )

    companion object {
        /**
         * Each call replaces the id with a new random UUID. Bodies already stamped keep the old
         * value.
         */
        fun resetSessionId() {
            sessionId = UUID.randomUUID().toString()
        }

        /**
         * Starts as an empty string and is read by both suggestion use cases each time they
         * execute.
         */
        var sessionId: String = ""
    }
}
