/*
 * Exposes the identity document upload as a cold Flow. Each collection makes one API call,
 * converts the BaseResponse with toRemoteData and emits the result once, on the default
 * dispatcher.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.KycDashboardApi
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.request.MissingPartsIdentityCardCaptureRequest
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.response.MissingPartsIdentityCardCaptureResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class KycDashboardMissingPartsDataSource @Inject constructor(
    private val api: KycDashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and collecting it twice sends the request
     * twice.
     */
    fun saveIdentityImage(req: MissingPartsIdentityCardCaptureRequest): Flow<GFRemoteData<MissingPartsIdentityCardCaptureResponse>> {
        return flow {
            // Exceptions from the call are not caught here, so they reach the collector.
            emit(api.saveIdentityImage(req).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
