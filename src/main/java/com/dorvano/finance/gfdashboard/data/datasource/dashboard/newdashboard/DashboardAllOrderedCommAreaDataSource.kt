/*
 * Exposes the all-ordered comm area endpoint of DashboardApi as a cold Flow. Each collection makes
 * one request and emits one GFRemoteData, built with toRemoteData rather than the OrThrow variant
 * used for the account call.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAllOrderedCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DashboardAllOrderedCommAreaDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory = dispatcherFactory) {
    /**
     * Each collector starts a fresh request, and nothing is cached between collections. flowOn
     * moves the request and the map step onto the base class's defaultDispatcher.
     */
    fun getAllOrderedCommArea(req: DashboardAllOrderedCommAreaRequest): Flow<GFRemoteData<DashboardAllOrderedCommAreaResponse>> = flow {
        emit(api.getAllOrderedCommArea(req))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
