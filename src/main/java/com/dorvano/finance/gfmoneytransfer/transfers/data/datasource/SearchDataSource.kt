/*
 * Wraps two remote verification calls as cold flows that each emit one converted result. The API
 * call runs inside a flow builder, the map step turns its response into GFRemoteData via
 * toRemoteData, and flowOn moves both steps onto the default dispatcher.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is a plain constructor parameter, so the methods below read it through the
 * base class.
 */
class SearchDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun verifyIban(request: SearchVerifyIbanRequest): Flow<GFRemoteData<SearchVerifyResponse>> {
        // flowOn affects only the upstream steps, so the API call and the mapping run on the
        // default dispatcher, and each new collection sends the request again.
        return flow { emit(api.verifyIban(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun verifyKolas(request: SearchVerifyKolasGfRequest): Flow<GFRemoteData<SearchVerifyResponse>> {
        // Same pattern as verifyIban, differing only in the request type and API method.
        return flow { emit(api.verifyKolas(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
