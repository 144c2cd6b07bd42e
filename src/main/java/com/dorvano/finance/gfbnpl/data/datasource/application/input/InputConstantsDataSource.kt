/*
 * Fetches application input constants from BNPLApi as a one-shot Flow and wraps the API response
 * in GFRemoteData through toRemoteData. Both the call and that conversion run on the dispatcher
 * factory's default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.input

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InputConstantsDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun getApplicationInputConstants(request: InputConstantsRequest): Flow<GFRemoteData<InputConstantsResponse>> {
        // The flow is cold, so the request is sent only when a collector starts, and sent again
        // for each new collection. It emits exactly one wrapped result.
        return flow { emit(api.getApplicationInputConstants(request)) }
            .map { response ->
                response.toRemoteData()
            }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
