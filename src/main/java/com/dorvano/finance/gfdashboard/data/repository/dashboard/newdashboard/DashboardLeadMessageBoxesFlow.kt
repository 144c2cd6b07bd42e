/*
 * Adapts an upstream flow of lead message box responses into view data and carries a message box
 * list, fixed at construction, into every collection.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardLeadMessageBoxesFlow(
	private val flow: Flow<GFRemoteData<MainDashboardLeadMessageBoxesResponse>>,
	private val messageBoxes: List<MessageBoxResponse>?
) : Flow<GFData<MainDashboardLeadMessageBoxesViewData>> {

	override suspend fun collect(collector: FlowCollector<GFData<MainDashboardLeadMessageBoxesViewData>>) {
		// Each collect wraps the downstream collector together with the stored list and collects
		// the upstream anew.
		flow.collect(DashboardLeadMessageBoxesFlowCollector(collector, messageBoxes))
	}
}
