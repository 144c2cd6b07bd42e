/*
 * Exposes the completion response flow as GFData of CardLimitChangeModel, performing the mapping
 * lazily as each element is collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualDebitCompleteApplicationFlow(private val flow: Flow<GFRemoteData<CardLimitChangeResponse>>) :
    Flow<GFData<CardLimitChangeModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<CardLimitChangeModel>>) {
        // Every collect starts a new upstream collection wrapped in its own collector, so the
        // emissions and their order come straight from the upstream.
        flow.collect(VirtualDebitCompleteApplicationCollector(collector))
    }
}
