/*
 * Maps each remote all-ordered comm area response to dashboard view data and forwards it
 * downstream, one value per upstream emission, with no buffering or filtering.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.DashboardAllOrderedCommAreaViewDataMapper
import kotlinx.coroutines.flow.FlowCollector

class DashboardAllOrderedCommAreaFlowCollector(
	private val collector: FlowCollector<GFData<DashboardInfoModelList>>
) : FlowCollector<GFRemoteData<DashboardAllOrderedCommAreaResponse>> {
	/**
	 * Suspends until the downstream collector has handled the mapped value, so the upstream cannot
	 * emit its next value before then.
	 */
	override suspend fun emit(value: GFRemoteData<DashboardAllOrderedCommAreaResponse>) {
		// The result of mapRemoteData is emitted as is; unlike the comm area collector, no
		// empty-list fallback is applied here.
		collector.emit(value.mapRemoteData(DashboardAllOrderedCommAreaViewDataMapper))
	}
}
