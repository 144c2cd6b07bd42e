/*
 * Maps each remote lead message boxes response with a mapper built from the constructor's message
 * box list, and forwards a GFData whose data is never null.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewDataMapper
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import kotlinx.coroutines.flow.FlowCollector

/**
 * messageBoxes may be null. The list is only passed to the mapper and never inspected
 * here.
 */
class DashboardLeadMessageBoxesFlowCollector(
	private val collector: FlowCollector<GFData<MainDashboardLeadMessageBoxesViewData>>,
	private val messageBoxes: List<MessageBoxResponse>?
) : FlowCollector<GFRemoteData<MainDashboardLeadMessageBoxesResponse>> {
	/**
	 * A new mapper is constructed for each value from the stored list.
	 */
	override suspend fun emit(value: GFRemoteData<MainDashboardLeadMessageBoxesResponse>) {
		// Inside run, messageBoxes resolves to the mapped result's property because the lambda
		// receiver is the nearer scope, so the rebuilt GFData keeps the result's message boxes;
		// null data becomes MainDashboardLeadMessageBoxesViewData with messageBoxes set to null.
		collector.emit(value.mapRemoteData(MainDashboardLeadMessageBoxesViewDataMapper(messageBoxes)).run { GFData(data ?: MainDashboardLeadMessageBoxesViewData(messageBoxes = null), messageBoxes) })
	}
}
