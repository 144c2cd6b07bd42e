/*
 * Wraps two MASAK API calls as cold flows that send the request, convert its result with
 * toRemoteData, and run on the default dispatcher.
 */
package com.dorvano.finance.gfcommon.masak.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.masak.data.api.MasakApi
import com.dorvano.finance.gfcommon.masak.data.request.MasakInfoRequest
import com.dorvano.finance.gfcommon.masak.data.request.SaveMasakRequest
import com.dorvano.finance.gfcommon.masak.data.response.MasakInfoResponse
import com.dorvano.finance.gfcommon.masak.data.response.SaveMasakResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The methods reach dispatcherFactory through the property inherited from BaseRemoteDataSource,
 * since this constructor does not store it.
 */
class MasakDataSource @Inject constructor(
    private val api: MasakApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun receiveMasakInfo(request: MasakInfoRequest): Flow<GFRemoteData<MasakInfoResponse>> {
        // The request is sent only when the flow is collected, and again for each new collector.
        return flow {
            emit(api.postReceiveMasakInfo(request))
        }.map {
            it.toRemoteData()
        }.flowOn(
            dispatcherFactory.defaultDispatcher
        )
    }

    /**
     * Same pipeline as receiveMasakInfo, for the save request.
     */
    fun saveMasak(request: SaveMasakRequest): Flow<GFRemoteData<SaveMasakResponse>> {
        return flow {
            emit(api.postSaveMasak(request))
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
