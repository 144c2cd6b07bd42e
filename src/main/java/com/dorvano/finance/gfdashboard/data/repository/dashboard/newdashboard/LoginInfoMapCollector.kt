/*
 * Adapts an untyped upstream stream into login-info view data. Each value it receives is cast to
 * GFRemoteData, converted by mapRemoteData with MainDashboardLoginInfoViewDataMapper, and passed
 * to the wrapped collector, one output per input in arrival order.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardLoginInfoViewDataMapper
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInfoMapCollector(
    private val collector: FlowCollector<GFData<DashboardHistoryViewData?>>,
) : FlowCollector<Any?> {

    /**
     * A null value or one of any other type makes the cast throw, which ends the collection; emit
     * suspends until the downstream collector has taken the value.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            value = (value as GFRemoteData).mapRemoteData(MainDashboardLoginInfoViewDataMapper),
        )
    }

}
