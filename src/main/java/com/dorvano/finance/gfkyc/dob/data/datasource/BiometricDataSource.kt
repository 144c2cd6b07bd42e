/*
 * Wraps two DobKycApi calls as cold flows that each emit one converted result; the request and its
 * toRemoteData conversion run only when the flow is collected, on the factory's default
 * dispatcher.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveIdentificationOptionsRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetNfcInfoResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveIdentificationOptionsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory parameter is not stored here; it is handed to BaseRemoteDataSource, whose
 * dispatcherFactory the methods below read.
 */
class BiometricDataSource @Inject constructor(
    private val api: DobKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection issues a fresh getInfo request, so two collectors cause two network calls.
     */
    fun getInfo(): Flow<GFRemoteData<GetNfcInfoResponse>> {
        // flowOn below moves this builder and the map step onto the default dispatcher, not the
        // collector's context.
        return flow {
            emit(api.getInfo())
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same shape as getInfo: the request passes through unchanged and one wrapped response is
     * emitted per collection.
     */
    fun saveIdentificationOptions(request: SaveIdentificationOptionsRequest): Flow<GFRemoteData<SaveIdentificationOptionsResponse>> {
        return flow {
            emit(api.saveIdentificationOptions(request))
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
