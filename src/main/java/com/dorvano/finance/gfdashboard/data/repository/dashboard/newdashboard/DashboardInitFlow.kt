/*
 * Turns an upstream flow of remote main dashboard init responses into init view data, passing the
 * repository to each collector so that the mapping can read its client config manager.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardInitFlow(
	private val flow: Flow<GFRemoteData<MainDashboardInitResponse>>,
	private val repository: DashboardRepositoryImpl
) : Flow<GFData<MainDashboardInitViewData>> {

	override suspend fun collect(collector: FlowCollector<GFData<MainDashboardInitViewData>>) {
		// A fresh collector is made per collect call, and the only thing collections share is the
		// repository reference.
		flow.collect(DashboardInitFlowCollector(collector, repository))
	}
}
