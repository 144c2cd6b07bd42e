/*
 * Turns remote product-detail responses for the loan section into DashboardProductDetailWrapper
 * values and emits them to a downstream collector, one per input and in the order received. The
 * repository is referenced only so the mapper can obtain the client config manager. Message boxes
 * survive mapping and are emitted alongside either the mapped data or the empty wrapper.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.MainDashboardDetailViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MainDashboardLoanMapCollector(
    private val collector: FlowCollector<GFData<DashboardProductDetailWrapper>>,
    private val impl: DashboardRepositoryImpl,
) : FlowCollector<GFRemoteData<MainDashboardProductDetailResponse>> {

    /**
     * If the mapper throws, nothing is emitted and the exception propagates into the upstream
     * collect. Emission suspends until the downstream collector is done with the value.
     */
    override suspend fun emit(value: GFRemoteData<MainDashboardProductDetailResponse>) {
        // A null mapping is emitted as an empty wrapper.
        // A new mapper is built per value, so impl.clientConfigManager is read again
        // at every emission.
        collector.emit(
            value = value.mapRemoteData(
                MainDashboardDetailViewDataMapper(impl.clientConfigManager),
            ).run { GFData(data ?: DashboardProductDetailWrapper(null, null, null), messageBoxes) },
        )
    }

}
