/*
 * Maps each remote main dashboard init response into init view data with a mapper configured from
 * the repository's client config manager, then forwards the result.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardInitViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import kotlinx.coroutines.flow.FlowCollector

class DashboardInitFlowCollector(
	private val collector: FlowCollector<GFData<MainDashboardInitViewData>>,
	private val repository: DashboardRepositoryImpl
) : FlowCollector<GFRemoteData<MainDashboardInitResponse>> {
	override suspend fun emit(value: GFRemoteData<MainDashboardInitResponse>) {
		// A new mapper is built for every emitted value, so each value is mapped with the
		// clientConfigManager the repository holds at that moment, not one captured when the
		// collector was made.
		collector.emit(value.mapRemoteData(MainDashboardInitViewDataMapper(repository.clientConfigManager)))
	}
}
