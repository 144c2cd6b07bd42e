/*
 * Presents an upstream flow of account product-detail responses as a cold flow of mapped wrappers.
 * The repository is carried along so the mapper can reach its configuration.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MainDashboardAccountMapFlow(
    private val flow: Flow<GFRemoteData<MainDashboardProductDetailResponse>>,
    private val impl: DashboardRepositoryImpl,
) : Flow<GFData<DashboardProductDetailWrapper>> {

    /**
     * Every collect creates its own MainDashboardAccountMapCollector bound to the caller's
     * collector and the shared impl, then collects the upstream through it.
     */
    override suspend fun collect(
        collector: FlowCollector<GFData<DashboardProductDetailWrapper>>,
    ) = flow.collect(MainDashboardAccountMapCollector(collector, impl))

}
