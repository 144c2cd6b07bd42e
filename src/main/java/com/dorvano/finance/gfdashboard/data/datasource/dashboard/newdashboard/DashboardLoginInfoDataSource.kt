/*
 * Exposes dashboard login info as a cold Flow. Each collection calls the API with no arguments,
 * converts the response, and emits that one value.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DashboardLoginInfoDataSource @Inject constructor(private val api: DashboardApi, dispatcherFactory: DispatcherFactory) : BaseRemoteDataSource(dispatcherFactory) {

    fun getLoginInfo(): Flow<GFRemoteData<MainDashboardLoginInfoResponse>> = flow {
        // Unlike the loan source, this uses toRemoteData rather than toRemoteDataOrThrow. flowOn
        // moves the call onto the default dispatcher.
        emit(api.getLoginInfo().toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)

}
