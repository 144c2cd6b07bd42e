/*
 * Exposes two settings calls on the API as flows: one posts a request for settings constants, the
 * other posts a settings update and returns a success page. Each flow is cold, emits one converted
 * result and runs its network call on the default dispatcher.
 */
package com.dorvano.finance.gfkmh.data.datasource.settings

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class KmhSettingsDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each new collection posts the request
     * again.
     */
    fun postSettingsConstants(request: KmhSettingsRequest): Flow<GFRemoteData<KmhSettingsResponse>> {
        return flow {
            // The flowOn below moves this call, not the collector, onto the default dispatcher.
            emit(api.postSettingsConstants(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Uses the same single-emission pattern as postSettingsConstants, but the result is a success
     * page rather than settings.
     */
    fun postSettingsUpdate(request: KmhSettingsUpdateRequest): Flow<GFRemoteData<KmhSuccessPageResponse>> {
        return flow {
            emit(api.postSettingsUpdate(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
