/*
 * Exposes the hub dashboard endpoint as a cold flow of GFRemoteData built from the DashboardApi
 * response.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.hub

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub.HubDashboardResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HubDashboardDataSource @Inject constructor(
    val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection calls the API once, and both the call and the toRemoteData mapping run on
     * the factory's default dispatcher, because flowOn moves everything upstream of it.
     */
    fun getHubDashboard(): Flow<GFRemoteData<HubDashboardResponse>> = flow {
        emit(api.getHubDashboard())
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
