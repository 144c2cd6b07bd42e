/*
 * Turns the dashboard FX request on DashboardApi into a Flow of GFRemoteData, leaving the call and
 * its wrapping to the inherited apiFlow helper.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory only goes to the base class; this class keeps no field for it.
 */
class DashboardFxDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory){

    /**
     * The request sits in a lambda, so apiFlow decides when it runs and how its result is wrapped.
     */
    fun getDashboardFx(): Flow<GFRemoteData<GFDashboardFXResponse>> =
        apiFlow { api.getDashboardFx() }

}
