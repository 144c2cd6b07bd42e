/*
 * Fetches the main dashboard's BNPL product details from the remote API as a cold flow that maps
 * the raw response through the inherited toRemoteDataOrThrow.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardBNPLRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DashboardBNPLDataSource @Inject constructor(
    private val dashboardApi: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The request runs only when the flow is collected, once per collector, so collecting twice
     * sends two calls.
     */
    fun getMainDashboardBNPL(req: DashboardBNPLRequest): Flow<GFRemoteData<MainDashboardProductDetailResponse>> =
        flow {
            emit(dashboardApi.getMainDashboardBNPL(req))
        }.map {
            // Exceptions from the call or this mapping are not caught and reach the collector;
            // flowOn moves both onto the base class's defaultDispatcher.
            it.toRemoteDataOrThrow()
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
