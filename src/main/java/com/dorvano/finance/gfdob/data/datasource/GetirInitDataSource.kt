/*
 * Exposes the GetirApi init call as a cold flow that emits the raw GetirResponse once for each
 * collection.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfdob.data.api.GetirApi
import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.data.api.model.response.GetirResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetirInitDataSource @Inject constructor(
    private val api: GetirApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * There is no flowOn or toRemoteData here, so the call runs in the collector's coroutine
     * context and any exception reaches the collector as thrown.
     */
    fun getirInit(request: GetirInitRequest): Flow<GetirResponse> =
        flow { emit(api.init(request = request)) }
}
