/*
 * Declares the search operations that the dashboard's use cases call. Most of them return a Flow
 * whose values are wrapped in GFData. reset suspends instead, and recordTransaction returns
 * nothing. Requests arrive either as use-case parameter types (ClickRequestParams,
 * ToggleRequestParams, SearchRequestParams) or as the API request model GetSearchListRequest.
 */
package com.dorvano.finance.gfdashboard.domain.repository.search

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.search.GetSearchListRequest
import com.dorvano.finance.gfdashboard.data.repository.search.SearchEventToggleModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchInitModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionItemModel
import com.dorvano.finance.gfdashboard.domain.usecase.search.ClickUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.ToggleUseCase
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface SearchRepository {
    fun click(req: ClickUseCase.ClickRequestParams): Flow<GFData<Any>>
    fun getSearchInit(): Flow<GFData<SearchInitModel>>
    fun toggle(req: ToggleUseCase.ToggleRequestParams): Flow<GFData<SearchEventToggleModel>>
    fun fetchSearchList(req: GetSearchListRequest): Flow<GFData<GetSearchListModel>>
    fun search(req: SearchUseCase.SearchRequestParams): Flow<GFData<SearchModel>>
    /**
     * reset suspends and returns Unit, so it has to be called from a coroutine, and the caller
     * resumes only after it finishes.
     */
    suspend fun reset()
    /**
     * recordTransaction neither suspends nor returns a Flow, so the caller gets no result or error
     * back from it.
     */
    fun recordTransaction(item: SearchTransactionItemModel)
    fun observeSearchList(): Flow<GFData<GetSearchListModel>>
}
