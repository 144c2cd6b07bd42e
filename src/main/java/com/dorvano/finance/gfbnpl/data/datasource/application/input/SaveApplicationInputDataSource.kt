/*
 * Sends a save-application-input request through BNPLApi and exposes the outcome as a single-value
 * Flow of GFRemoteData<Boolean>, converting the API response with toRemoteData.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.input

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SaveApplicationInputDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun postSaveApplicationInput(request: SaveApplicationInputRequest): Flow<GFRemoteData<Boolean>> {
        // Nothing is posted until collection begins. flowOn moves this emit and the map onto the
        // default dispatcher, so callers may collect from any context.
        return flow { emit(api.postSaveApplicationInput(request)) }
            .map { response ->
                response.toRemoteData()
            }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
