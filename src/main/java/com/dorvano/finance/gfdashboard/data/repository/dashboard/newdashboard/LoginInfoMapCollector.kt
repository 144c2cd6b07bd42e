/*
 * Turns remote login-info responses into dashboard history view data by sitting between an
 * upstream flow and the real downstream collector. Each value is mapped and forwarded at once, so
 * the number and order of emissions match the upstream one to one. When mapping yields no data,
 * the message boxes are still passed on.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardLoginInfoViewDataMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInfoMapCollector(
    private val collector: FlowCollector<GFData<DashboardHistoryViewData>>,
) : FlowCollector<GFRemoteData<MainDashboardLoginInfoResponse>> {

    /**
     * If mapping throws, the exception leaves emit before anything reaches the downstream
     * collector and propagates into the upstream collect. Otherwise this call suspends until the
     * downstream emit returns.
     */
    override suspend fun emit(value: GFRemoteData<MainDashboardLoginInfoResponse>) {
        // A null mapping is emitted as empty history data. One shared mapper instance serves every emission.
        collector.emit(
            value = value.mapRemoteData(MainDashboardLoginInfoViewDataMapper).run { GFData(data ?: DashboardHistoryViewData(infoList = null, partnerLogo = null), messageBoxes) },
        )
    }

}
