/*
 * Adapts an upstream flow of remote all-ordered comm area responses into dashboard info lists;
 * nothing runs until collect is called, which then collects the upstream through a mapping
 * collector.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardAllOrderedCommAreaFlow(
	private val flow: Flow<GFRemoteData<DashboardAllOrderedCommAreaResponse>>
) : Flow<GFData<DashboardInfoModelList>> {

	override suspend fun collect(collector: FlowCollector<GFData<DashboardInfoModelList>>) {
		// Each collect builds a fresh collector, so separate collections share no state.
		flow.collect(DashboardAllOrderedCommAreaFlowCollector(collector))
	}
}
