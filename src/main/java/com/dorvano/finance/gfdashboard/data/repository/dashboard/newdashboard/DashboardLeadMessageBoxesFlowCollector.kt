/*
 * Maps each remote value into lead message boxes view data, using a mapper given the held
 * messageBoxes list. It then forwards the result downstream, one output for each input.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import kotlinx.coroutines.flow.FlowCollector

class DashboardLeadMessageBoxesFlowCollector(
	private val collector: FlowCollector<GFData<MainDashboardLeadMessageBoxesViewData>>,
	private val messageBoxes: List<MainDashboardLeadMessageBoxViewData?>
) : FlowCollector<GFRemoteData<*>> {
	/**
	 * A new mapper is created for every emitted value, and each receives the same list reference.
	 * Changes made to that list elsewhere between emissions show in later mappings.
	 */
	override suspend fun emit(value: GFRemoteData<*>) {
		collector.emit(value.mapRemoteData(MainDashboardLeadMessageBoxesViewDataMapper(messageBoxes)))
	}
}
