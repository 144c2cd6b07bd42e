/*
 * Exposes an upstream flow of remote FX dashboard responses as FX view data; each collect
 * subscribes to the upstream through DashboardFxFlowCollector, which maps each value.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardFxFlow(
	private val flow: Flow<GFRemoteData<GFDashboardFXResponse>>
) : Flow<GFData<DashboardFxViewData>> {

	override suspend fun collect(collector: FlowCollector<GFData<DashboardFxViewData>>) {
		// Collection completes or fails exactly when the upstream does, because no operator sits
		// in between.
		flow.collect(DashboardFxFlowCollector(collector))
	}
}
