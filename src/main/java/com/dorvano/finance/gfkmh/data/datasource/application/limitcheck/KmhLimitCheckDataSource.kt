/*
 * Exposes the limit check POST of KmhApi as a cold Flow that yields one GFRemoteData per
 * collection, running the call off the collector's context.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.limitcheck

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckRequest
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhLimitCheckDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Methods cannot see a plain constructor parameter, so dispatcherFactory below resolves to a
     * member reachable from this class.
     */
    fun postLimitCheck(request: KmhLimitCheckRequest): Flow<GFRemoteData<KmhLimitCheckResponse>> {
        // Emits the raw API response, maps it to remote data and runs on the factory's dispatcher
        return flow {
            // The request is sent once per collection, and any error it throws reaches the
            // collector uncaught.
            emit(api.postLimitCheck(request))
        }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.ioDispatcher)
    }
}
