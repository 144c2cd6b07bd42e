/*
 * Sends a save-application request to KmhApi and returns the outcome as a cold Flow of
 * GFRemoteData wrapping a Boolean.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.input

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhSaveApplicationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class KmhSaveApplicationDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The request is captured when the flow is built but posted only on collection, so collecting
     * twice posts it twice; flowOn runs the network call and conversion on the IO dispatcher,
     * leaving the collector's context unchanged.
     */
    fun postSaveApplicationInput(request: KmhSaveApplicationRequest): Flow<GFRemoteData<Boolean>> {
        // Emits the raw API response, converts it to remote data and runs on the factory's dispatcher
        return flow { emit(api.postSaveApplicationInput(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }
}
