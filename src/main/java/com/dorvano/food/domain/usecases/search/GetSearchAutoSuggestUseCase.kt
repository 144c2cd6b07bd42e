/*
 * Turns a keyword, an optional location and a source number into a cold flow of auto-suggest
 * events. Each collection emits StartLoading first, then one result event built by
 * GetSearchAutoSuggestEventHandler from the repository's resource. The injected IO dispatcher goes
 * to FlowUseCase.
 */
package com.dorvano.food.domain.usecases.search

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodSearchTabRepository
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetAutoSuggest
import com.dorvano.getirfood.domain.responseEventHandlers.search.GetSearchAutoSuggestEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSearchAutoSuggestUseCase @Inject constructor(
    private val repository: GetirFoodSearchTabRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSearchAutoSuggestUseCase.Param, ResponseEventGetAutoSuggest>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<ResponseEventGetAutoSuggest> = flow<ResponseEventGetAutoSuggest> {
        // Emitted before the suspending repository call so collectors see loading while the
        // request is pending.
        emit(ResponseEventGetAutoSuggest.StartLoading)
        val resource = repository.getAutoSuggest(params.keyword, params.latLong, params.source)
        emit(GetSearchAutoSuggestEventHandler.invoke(resource))
    }

    /**
     * latLong may be null; all three fields go to the repository unchanged.
     */
    data class Param(val keyword: String, val latLong: LatLon?, val source: Int)
}
