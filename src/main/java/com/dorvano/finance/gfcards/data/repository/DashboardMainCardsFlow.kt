/*
 * Adapts the remote dashboard-main-cards flow to a flow of DashboardMainCardsModel results.
 * Collect runs the wrapped flow and routes each value through DashboardMainCardsFlowCollector
 * before the caller receives it.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.DashboardMainCardsResponse
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardMainCardsFlow(
    private val flow: Flow<GFRemoteData<DashboardMainCardsResponse>>
) : Flow<GFData<DashboardMainCardsModel>> {
    /**
     * Completion and errors of the wrapped flow pass through to the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<GFData<DashboardMainCardsModel>>) {
        flow.collect(DashboardMainCardsFlowCollector(collector))
    }
}
