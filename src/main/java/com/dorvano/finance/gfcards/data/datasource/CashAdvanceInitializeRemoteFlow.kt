/*
 * Turns the initialize response source into a Flow of GFRemoteData. Collecting it subscribes to
 * the source with CashAdvanceInitializeRemoteCollector around the caller's collector, so every
 * upstream response is converted before the caller sees it.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceInitializeRemoteFlow(
    private val source: Flow<BaseResponse<CashAdvanceInitializeResponse>>
) : Flow<GFRemoteData<CashAdvanceInitializeResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceInitializeResponse>>) {
        // Each collect starts a fresh collection of the source, so a cold source repeats its work
        // for every collector.
        source.collect(CashAdvanceInitializeRemoteCollector(collector))
    }
}
