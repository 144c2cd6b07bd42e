/*
 * Sends a flow token to the remote API for validation and exposes the single response as a cold
 * flow of wrapped remote data, with the call and conversion run off the collector's thread.
 */
package com.dorvano.finance.gfbank.impl.data.datasource

import com.dorvano.finance.gfbank.impl.data.api.FlowTokenApi
import com.dorvano.finance.gfbank.impl.data.api.request.FlowTokenRequest
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FlowTokenDataSource @Inject constructor(
    private val api: FlowTokenApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun validate(flowToken: String?): Flow<GFRemoteData<Any?>> {
        return flow {
            // The request is built and sent only when the flow is collected, and again on every
            // new collection.
            emit(api.validate(FlowTokenRequest(flowToken)))
        }.map {
            // Converts the raw response through toRemoteDataOrThrow; the flowOn below moves both
            // the call and this conversion onto the default dispatcher.
            it.toRemoteDataOrThrow()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
