/*
 * Wraps two remote API calls as cold flows that each emit one response, converted by toRemoteData
 * into GFRemoteData, on the default dispatcher inherited from the base class; each collection
 * sends the request again.
 */
package com.dorvano.finance.gfkmh.data.datasource.detail

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhDetailDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postDetailCommunication(): Flow<GFRemoteData<GenericInfoModelResponse>> {
        // flowOn moves only the API call and map onto the default dispatcher, not the collector;
        // if the call throws, the exception reaches the collector without passing through
        // toRemoteData.
        return flow { emit(api.postDetailCommunication()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postDetailConstants(request: KmhDetailConstantsRequest): Flow<GFRemoteData<KmhDetailConstantsResponse>> {
        // The same request object is sent on every collection.
        return flow { emit(api.postDetailConstants(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
