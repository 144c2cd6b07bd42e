/*
 * Wraps the dashboard account endpoint of DashboardApi in a cold Flow. Each collection makes one
 * request, converts the reply into GFRemoteData with toRemoteDataOrThrow, and emits that single
 * value.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAccountRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DashboardAccountDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory = dispatcherFactory) {
    /**
     * The call runs when the flow is collected, not when this method is called. The call and the
     * conversion run on defaultDispatcher, taken from the base class, because they sit upstream of
     * flowOn.
     */
    fun getMainDashboardAccount(req: DashboardAccountRequest): Flow<GFRemoteData<MainDashboardProductDetailResponse>> = flow {
        emit(api.getMainDashboardAccount(req))
    }.map { it.toRemoteDataOrThrow() }.flowOn(dispatcherFactory.defaultDispatcher)
}
