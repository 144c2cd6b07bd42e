/*
 * Turns a flow of remote other comm area results into a flow of GFData without mapping anything up
 * front; work starts only when collect is called.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every remote result of [flow] to [GFData] while it is collected. */
class OtherCommAreaMapFlow(
    private val flow: Flow<GFRemoteData<DashboardOtherCommAreaResponse>>
) : Flow<GFData<DashboardOtherCommAreaResponse>> {

    override suspend fun collect(collector: FlowCollector<GFData<DashboardOtherCommAreaResponse>>) {
        // Each collection wraps its own downstream collector, and mapped values keep upstream
        // order in the caller's coroutine.
        flow.collect(
            collector = OtherCommAreaMapCollector(collector)
        )
    }
}
