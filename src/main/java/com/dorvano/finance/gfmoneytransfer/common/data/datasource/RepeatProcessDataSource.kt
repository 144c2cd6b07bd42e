/*
 * Exposes RepeatProcessApi's init call as a cold Flow emitting one GFRemoteData, with the same
 * emit, map and flowOn shape as ReceiptDataSource.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.RepeatProcessApi
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.RepeatProcessRequest
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.RepeatProcessResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RepeatProcessDataSource @Inject constructor(
    private val api: RepeatProcessApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * dispatcherFactory here must be the base class member, since a constructor parameter without
     * val can't be read inside a function body.
     */
    fun init(request: RepeatProcessRequest): Flow<GFRemoteData<RepeatProcessResponse>> = flow {
        emit(api.init(request = request))
    }.map {
        // Only a returned response reaches this mapping; if init throws, the exception goes
        // straight to the collector.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

}
