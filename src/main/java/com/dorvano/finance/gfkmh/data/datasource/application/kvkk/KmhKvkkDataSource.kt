/*
 * Exposes the KVKK POST of KmhApi as a cold Flow that yields one GFRemoteData per collection, with
 * the request and its conversion kept off the collector's context.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.kvkk

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhKvkkDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postKvkk(): Flow<GFRemoteData<KmhKvkkResponse>> {
        // Emits the raw API response, maps it to remote data and runs on the factory's dispatcher
        return flow {
            // Nothing is sent until the flow is collected, and each new collector sends its own
            // request; an error thrown here is not caught and reaches the collector.
            emit(api.postKvkk())
        }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.ioDispatcher)
    }
}
