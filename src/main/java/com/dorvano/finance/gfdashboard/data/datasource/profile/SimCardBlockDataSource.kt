/*
 * Wraps the profile API's SIM card block check and removal as cold single-value flows, converting
 * each raw API result into GFRemoteData, with the call and conversion running on the default
 * dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.SettingsCheckSimCardBlockResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class SimCardBlockDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun checkSimCardBlock(): Flow<GFRemoteData<SettingsCheckSimCardBlockResponse>> {
        // The API call runs only when the flow is collected, once per collector.
        return flow {
            emit(api.checkSimCardBlock())
        }.map { it.toRequiredRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun removeSimCardBlock(): Flow<GFRemoteData<Any>> {
        return flow {
            // Unlike the check, this result is converted with toRemoteDataOrThrow instead of
            // toRequiredRemoteData.
            emit(api.removeSimCardBlock())
        }.map { it.toRemoteDataOrThrow() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
