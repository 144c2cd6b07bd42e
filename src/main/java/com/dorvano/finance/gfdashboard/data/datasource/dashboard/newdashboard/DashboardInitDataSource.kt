/*
 * Turns the dashboard init request on DashboardApi into a Flow of GFRemoteData, with the shared
 * BaseRemoteDataSource helper apiFlow making and wrapping the call.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The DashboardApi is held privately, and the dispatcher factory is handed straight to the base
 * constructor.
 */
class DashboardInitDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each call returns a new Flow from apiFlow; the API call is passed as a lambda rather than
     * made here.
     */
    fun getDashboardInit(): Flow<GFRemoteData<MainDashboardInitResponse>> =
        apiFlow { api.getDashboardInit() }

}
