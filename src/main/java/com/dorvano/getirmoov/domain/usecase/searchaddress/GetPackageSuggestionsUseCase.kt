/*
 * Fetches package suggestions through the repository and maps them for the UI. Before each request
 * it writes into the caller's body the session id held in GetRouteSuggestionsUseCase's companion,
 * so both kinds of suggestion request share one session. That id is empty until resetSessionId has
 * been called.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetPackageSuggestionsBody
import com.dorvano.getirmoov.domain.mapper.MoovPackageSuggestionUIMapper
import com.dorvano.getirmoov.domain.model.searchaddress.MoovPackageSuggestionUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetPackageSuggestionsUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovPackageSuggestionUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) :
    SingleUseCase<GetPackageSuggestionsUseCase.Param, UIDetail<MoovPackageSuggestionUIModel>>(
        dispatcher
    ) {

    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovPackageSuggestionUIModel>> {
        // This changes the caller's own body object, so if that instance is reused it still
        // carries this id. The id is read at call time, so a reset between calls changes what is
        // sent.
        param.body.sessionId = GetRouteSuggestionsUseCase.sessionId
        return safeUseCaseCall({
            repository.getPackageSuggestions(param.body)
        }) { uiMapper.mapToUIModel(it) }
    }

    data class Param(
        var body: MoovGetPackageSuggestionsBody
    )
}
