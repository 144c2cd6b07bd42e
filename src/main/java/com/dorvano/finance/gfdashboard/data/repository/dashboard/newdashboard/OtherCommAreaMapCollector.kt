/*
 * Converts each remote result arriving from an upstream flow with the other comm area view-data
 * mapper and forwards it downstream; OtherCommAreaMapFlow creates one of these for each
 * collection.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.DashboardOtherCommAreaViewDataMapper
import kotlinx.coroutines.flow.FlowCollector

/** Maps each received remote result and passes it on to [collector]. */
class OtherCommAreaMapCollector<T>(
    private val collector: FlowCollector<GFData<DashboardOtherCommAreaResponse>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked because T is erased, so a value of any other type fails only here,
        // during emission.
        collector.emit(
            (value as GFRemoteData<DashboardOtherCommAreaResponse>).mapRemoteData(DashboardOtherCommAreaViewDataMapper)
        )
    }
}
