/*
 * Converts upstream values for the card part of the dashboard. Each value is cast to GFRemoteData,
 * converted by mapRemoteData with a MainDashboardDetailViewDataMapper, and forwarded in order to
 * the wrapped collector.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardDetailViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * impl is used only to reach its clientConfigManager, which is read again as each value arrives.
 */
internal class MainDashboardCardMapCollector(
    private val collector: FlowCollector<GFData<DashboardProductDetailWrapper>>,
    private val impl: DashboardRepositoryImpl,
) : FlowCollector<Any?> {

    /**
     * A fresh mapper is made per value from impl.clientConfigManager, so each conversion uses the
     * manager's state at that time. A null value or one of another type makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            value = (value as GFRemoteData).mapRemoteData(
                MainDashboardDetailViewDataMapper(impl.clientConfigManager),
            ),
        )
    }

}
