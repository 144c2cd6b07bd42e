/*
 * Converts every remote dashboard-main-cards value with DashboardMainCardsMapper, from the
 * dashboardMainCardsResponse mapper package, and emits the result to the wrapped collector. It
 * keeps the upstream order and adds no state.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.DashboardMainCardsResponse
import com.dorvano.finance.gfcards.domain.mapper.dashboardMainCardsResponse.DashboardMainCardsMapper
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import kotlinx.coroutines.flow.FlowCollector

class DashboardMainCardsFlowCollector(
    private val collector: FlowCollector<GFData<DashboardMainCardsModel>>
) : FlowCollector<GFRemoteData<DashboardMainCardsResponse>> {
    /**
     * Because emit suspends on the downstream collector, a slow consumer slows the upstream
     * producer instead of values piling up.
     */
    override suspend fun emit(value: GFRemoteData<DashboardMainCardsResponse>) {
        collector.emit(value.mapRemoteData(DashboardMainCardsMapper))
    }
}
