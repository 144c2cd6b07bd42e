/*
 * Wraps the two ID-document calls on LoginKycApi, back side and front side, as cold flows of
 * GFRemoteData built by the inherited apiFlow helper. Each call's upstream work runs on the
 * factory's default dispatcher, and nothing is sent until the flow is collected.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdBackRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdFrontRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdBackResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdFrontResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * The constructor parameter is not stored here, so `dispatcherFactory` in the methods is the
 * inherited base-class member.
 */
class OcrDataSource @Inject constructor(
    private val api: LoginKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The payload is the parsed response body.
     */
    fun idBack(request: IdBackRequest): Flow<GFRemoteData<IdBackResponse>> {
        // flowOn shifts the apiFlow block, including the api call, onto the default dispatcher,
        // while the collector keeps its own context.
        return apiFlow { api.idBack(request) }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Mirrors idBack for the front side of the ID.
     */
    fun idFront(request: IdFrontRequest): Flow<GFRemoteData<IdFrontResponse>> {
        return apiFlow { api.idFront(request) }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
