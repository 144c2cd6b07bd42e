/*
 * Exposes login-info responses as a flow of history view data by wrapping an upstream flow.
 * Nothing runs until collect is called.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInfoMapFlow(
    private val flow: Flow<GFRemoteData<MainDashboardLoginInfoResponse>>,
) : Flow<GFData<DashboardHistoryViewData>> {

    /**
     * Each call builds a fresh LoginInfoMapCollector around the caller's collector and collects
     * the upstream through it, so separate collections share no state.
     */
    override suspend fun collect(
        collector: FlowCollector<GFData<DashboardHistoryViewData>>,
    ) = flow.collect(LoginInfoMapCollector(collector))

}
