/*
 * Wraps the dashboard loan call in a cold Flow. Each collection calls the API once with the given
 * request, converts the response with toRemoteDataOrThrow, and emits that single value.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLoanRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DashboardLoanDataSource @Inject constructor(private val api: DashboardApi, dispatcherFactory: DispatcherFactory) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Because of flowOn, the API call and conversion run on the default dispatcher while the
     * collector keeps its own context. Nothing is cached, so collecting twice calls the API twice.
     */
    fun getMainDashboardLoans(req: DashboardLoanRequest): Flow<GFRemoteData<MainDashboardProductDetailResponse>> = flow {
        emit(api.getMainDashboardLoans(req).toRemoteDataOrThrow())
    }.flowOn(dispatcherFactory.defaultDispatcher)

}
