/*
 * Gives search features one data layer over two sources: a remote transaction source and a local
 * history store. Most remote methods build a request from use-case parameters, call the
 * transaction source and turn each emitted GFRemoteData into GFData through a domain mapper. The
 * history methods write to, clear and read the local store, and observeSearchList reads what
 * recordTransaction has stored. Hilt shares one instance, and so both sources, across the
 * activity-retained scope.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.GetSearchListRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventClickRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchRequest
import com.dorvano.finance.gfdashboard.data.datasource.search.SearchHistoryDataSource
import com.dorvano.finance.gfdashboard.data.datasource.search.SearchTransactionDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.search.EventToggleResponseMapper
import com.dorvano.finance.gfdashboard.domain.mapper.search.GetSearchListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.search.SearchInitResponseMapper
import com.dorvano.finance.gfdashboard.domain.mapper.search.SearchResponseMapper
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionItemModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import com.dorvano.finance.gfdashboard.domain.usecase.search.ClickUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.SearchUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.search.ToggleUseCase
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class SearchRepositoryImpl @Inject constructor(
    private val searchHistoryDataSource: SearchHistoryDataSource,
    private val searchTransactionDataSource: SearchTransactionDataSource
) : SearchRepository {

    /**
     * Only the query text goes into the request; each emission is mapped by SearchResponseMapper.
     */
    override fun search(req: SearchUseCase.SearchRequestParams): Flow<GFData<SearchModel>> {
        return searchTransactionDataSource.search(
            request = SearchRequest(req.query)
        ).map { it.mapRemoteData(SearchResponseMapper) }
    }

    override fun fetchSearchList(req: GetSearchListRequest): Flow<GFData<GetSearchListModel>> {
        // The caller's request is forwarded unchanged, unlike the other remote methods, which
        // build their own.
        return searchTransactionDataSource.getSearchList(req = req).map { it.mapRemoteData(GetSearchListViewDataMapper) }
    }

    /**
     * Maps by hand instead of using mapRemoteData. The data is passed through untyped, each remote
     * message box goes through MessageBoxMapper, and null messageBoxes stays null.
     */
    override fun click(req: ClickUseCase.ClickRequestParams): Flow<GFData<Any>> {
        return searchTransactionDataSource.click(
            request = SearchEventClickRequest(
                requestId = req.requestId,
                query = req.query,
                itemId = req.itemId
            )
        ).map { remote: GFRemoteData<Any> ->
            GFData(
                data = remote.data,
                messageBoxes = remote.messageBoxes?.map { remoteMBox ->
                    MessageBoxMapper.map(remoteMBox)
                }
            )
        }
    }

    override fun toggle(req: ToggleUseCase.ToggleRequestParams): Flow<GFData<SearchEventToggleModel>> {
        // Copies enabled, action and parameters into the request; EventToggleResponseMapper maps
        // the reply.
        return searchTransactionDataSource.toggle(
            request = SearchEventToggleRequest(
                enabled = req.enabled,
                action = req.action,
                parameters = req.parameters
            )
        ).map { it.mapRemoteData(EventToggleResponseMapper) }
    }

    override fun getSearchInit(): Flow<GFData<SearchInitModel>> {
        return searchTransactionDataSource.searchInit().map { it.mapRemoteData(SearchInitResponseMapper) }
    }

    /**
     * Clears only the local history, so observeSearchList returns no items afterwards; no remote
     * state is touched.
     */
    override suspend fun reset() {
        searchHistoryDataSource.clearSearchHistory()
    }

    override fun recordTransaction(item: SearchTransactionItemModel) {
        // Adds the item to the history store that observeSearchList reads.
        searchHistoryDataSource.addSearchItem(item)
    }

    /**
     * Reads history once, when called, so items recorded later do not reach a flow already
     * returned. For example, 8 stored entries with 2 nulls leave 6, and the first 5 are kept. A
     * null history or item list makes the chain null, and that null is passed into
     * GetSearchListModel.
     */
    override fun observeSearchList(): Flow<GFData<GetSearchListModel>> {
        return searchHistoryDataSource.getSearchHistory()
            ?.items
            ?.filterNotNull()
            ?.take(5) // max list size: 5
            ?.map {
                // A null title stays null; any other title is wrapped as text.
                GetSearchListItemModel(
                    type = it.type,
                    tags = it.tags,
                    owner = it.owner,
                    title = it.title?.toTextWrapper(),
                    deeplink = it.deeplink
                )
            }
            .let {
                // Emits one value and completes. messageBoxes is null because no server reply is
                // involved.
                flowOf(
                    GFData(
                        data = GetSearchListModel(it),
                        messageBoxes = null
                    )
                )
            }
    }

    companion object
}
