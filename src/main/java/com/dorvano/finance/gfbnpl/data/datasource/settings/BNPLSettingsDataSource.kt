/*
 * Wraps two BNPL settings API calls as cold flows that each emit one result, converted to
 * GFRemoteData by toRemoteData. The request and the conversion both run on the default dispatcher,
 * and nothing is sent until a collector subscribes.
 */
package com.dorvano.finance.gfbnpl.data.datasource.settings

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsRequest
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsResponse
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory used in the methods below is the base class member, because this
 * constructor parameter is not declared as a property.
 */
class BNPLSettingsDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postSettingsConstants(request: BNPLSettingsRequest): Flow<GFRemoteData<BNPLSettingsResponse>> =
        flow {
            // Because the flow is cold, each new collection repeats this request.
            emit(api.postSettingsConstants(request))
        }.map {
            // The flowOn below moves this mapping and the upstream request onto the default
            // dispatcher.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)

    fun postSettingsUpdate(request: BNPLSettingsUpdateRequest): Flow<GFRemoteData<BNPLSuccessPageResponse>> =
        flow {
            emit(api.postSettingsUpdate(request))
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
