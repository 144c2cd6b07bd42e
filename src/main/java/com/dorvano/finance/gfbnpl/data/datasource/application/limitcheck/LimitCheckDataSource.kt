/*
 * Sends a limit check request through BNPLApi.postLimitCheck and returns the outcome as a Flow of
 * GFRemoteData<LimitCheckResponse>. The inherited apiFlow helper does the wrapping.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.limitcheck

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * dispatcherFactory is a plain constructor parameter, not a property: it is handed to
 * BaseRemoteDataSource and not kept in this class.
 */
class LimitCheckDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory,

    ) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The caller builds the request, and it is forwarded unchanged to the API.
     */
    fun postLimitCheck(request: LimitCheckRequest): Flow<GFRemoteData<LimitCheckResponse>> {
        return apiFlow {
            api.postLimitCheck(request)
        }
    }
}
