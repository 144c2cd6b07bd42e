/*
 * Wraps an upstream flow of remote comm area responses as a flow of dashboard info lists; the
 * mapping, including its empty fallback, happens in DashboardCommAreaFlowCollector.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardCommAreaFlow(
	private val flow: Flow<GFRemoteData<DashboardCommAreaResponse>>
) : Flow<GFData<DashboardInfoModelList>> {

	override suspend fun collect(collector: FlowCollector<GFData<DashboardInfoModelList>>) {
		// A new collector per collect call keeps separate collections independent.
		flow.collect(DashboardCommAreaFlowCollector(collector))
	}
}
