/*
 * Fetches the application input constants from KmhApi as a cold Flow, wrapping the response in
 * GFRemoteData for callers.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.input

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhInputConstantsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class KmhInputConstantsDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is requested until the flow is collected, and each collection makes a new API call;
     * flowOn runs both the call and the map step on the IO dispatcher, leaving the collector's
     * context unchanged.
     */
    fun getApplicationInputConstants(): Flow<GFRemoteData<KmhInputConstantsResponse>> {
        // Emits the raw API response, converts it to remote data and runs on the factory's dispatcher
        return flow { emit(api.getApplicationInputConstants()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }
}
