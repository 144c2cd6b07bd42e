/*
 * Maps each remote FX dashboard response through DashboardFxViewDataMapper and forwards the result
 * downstream in the same order and coroutine.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.DashboardFxViewDataMapper
import kotlinx.coroutines.flow.FlowCollector

class DashboardFxFlowCollector(
	private val collector: FlowCollector<GFData<DashboardFxViewData>>
) : FlowCollector<GFRemoteData<GFDashboardFXResponse>> {
	override suspend fun emit(value: GFRemoteData<GFDashboardFXResponse>) {
		// The mapped GFData reaches the collector unchanged, with no fallback, and exceptions from
		// the mapping or from downstream propagate into the upstream collect.
		collector.emit(value.mapRemoteData(DashboardFxViewDataMapper))
	}
}
