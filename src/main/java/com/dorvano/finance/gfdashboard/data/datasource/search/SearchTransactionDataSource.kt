/*
 * Wraps five SearchApi endpoints as cold flows for callers. Each method builds the same pipeline:
 * a flow that makes the API call, a map through toRemoteData, and flowOn. As a result, the call
 * and the mapping run on dispatcherFactory.defaultDispatcher whatever context the collector uses.
 * No state is shared beyond the injected API and the dispatcher factory.
 */
package com.dorvano.finance.gfdashboard.data.datasource.search

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.SearchApi
import com.dorvano.finance.gfdashboard.data.api.model.request.search.GetSearchListRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventClickRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchInitResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.search.GetSearchListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory parameter is not declared as a property here, so the dispatcherFactory
 * read inside each method is a member of BaseRemoteDataSource, which receives it through the super
 * call.
 */
class SearchTransactionDataSource @Inject constructor(
    private val searchApi: SearchApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the raw API response once, maps it to GFRemoteData and runs on the default dispatcher.
    fun click(request: SearchEventClickRequest): Flow<GFRemoteData<Any>> {
        // The request is sent only when the flow is collected, and again on every collection. An
        // exception thrown by the API call is not caught here and reaches the collector.
        return flow { emit(searchApi.click(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getSearchList(req: GetSearchListRequest): Flow<GFRemoteData<GetSearchListResponse>> {
        // A null searchKey is sent as an empty string, so the API call always gets a non-null
        // argument.
        return flow { emit(searchApi.getSearchList(req.searchKey ?: "")) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun search(request: SearchRequest): Flow<GFRemoteData<SearchResponse>> {
        return flow { emit(searchApi.search(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun searchInit(): Flow<GFRemoteData<SearchInitResponse>> {
        // Takes no request object; each collection makes a fresh searchInit call.
        return flow { emit(searchApi.searchInit()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun toggle(request: SearchEventToggleRequest): Flow<GFRemoteData<SearchEventToggleResponse>> {
        // flowOn moves only the upstream builder and map; any operators the caller chains after
        // this return run in the collector's context.
        return flow { emit(searchApi.toggle(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
