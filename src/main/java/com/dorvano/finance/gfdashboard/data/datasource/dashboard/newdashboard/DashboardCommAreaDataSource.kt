/*
 * Turns three dashboard communication-area requests into Flows of GFRemoteData by passing each
 * request unchanged to DashboardApi through a helper inherited from BaseRemoteDataSource. The
 * class keeps no state of its own, and each API call is written as a lambda handed to that helper.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLeadMessageBoxesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardOtherCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory is only passed up to BaseRemoteDataSource; this class never uses it
 * directly.
 */
class DashboardCommAreaDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getCommArea(req: DashboardCommAreaRequest): Flow<GFRemoteData<DashboardCommAreaResponse>> {
        return apiFlow { api.getCommArea(req) }
    }

    fun getLeadMessageBoxes(req: DashboardLeadMessageBoxesRequest): Flow<GFRemoteData<MainDashboardLeadMessageBoxesResponse>> {
        // Unlike the other two calls, this one goes through apiFlowNullable rather than apiFlow,
        // so any change to how its response is wrapped belongs in that helper.
        return apiFlowNullable { api.getLeadMessageBoxes(req) }
    }

    fun getOtherCommArea(req: DashboardOtherCommAreaRequest): Flow<GFRemoteData<DashboardOtherCommAreaResponse>> {
        return apiFlow { api.otherCommArea(req) }
    }
}
