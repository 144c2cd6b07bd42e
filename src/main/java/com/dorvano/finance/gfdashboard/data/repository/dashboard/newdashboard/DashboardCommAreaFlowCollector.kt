/*
 * Converts each remote comm area response into dashboard info list data and forwards it, so
 * downstream always receives a non-null list.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.DashboardCommAreaViewDataMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse
import kotlinx.coroutines.flow.FlowCollector

class DashboardCommAreaFlowCollector(
	private val collector: FlowCollector<GFData<DashboardInfoModelList>>
) : FlowCollector<GFRemoteData<DashboardCommAreaResponse>> {
	override suspend fun emit(value: GFRemoteData<DashboardCommAreaResponse>) {
		// If the mapped data is null it becomes DashboardInfoModelList(emptyList()), so consumers
		// get an empty list instead of null; the mapped result's message boxes are carried over
		// into the rebuilt GFData.
		collector.emit(value.mapRemoteData(DashboardCommAreaViewDataMapper).run { GFData(data ?: DashboardInfoModelList(emptyList()), messageBoxes) })
	}
}
