/*
 * Builds a cold flow that calls InitApi.checkVersion once for each collection and emits that
 * response. It converts the response with the inherited toRemoteData, and flowOn runs the call and
 * the conversion on the default dispatcher.
 */
package com.dorvano.finance.getirfinance.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.getirfinance.data.api.InitApi
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class CheckVersionDataSource @Inject constructor(
    private val api: InitApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun checkVersion(): Flow<GFRemoteData<CheckVersionResponse>> {
        return flow {
            // The network call starts only when the flow is collected. An exception it throws is
            // not caught here and reaches the collector.
            emit(api.checkVersion())
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
