/*
 * Pairs the cash advance data source with one initialize request. Invoking the block performs the
 * API call and emits the one response to the collector it receives.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceInitializeApiBlock(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceInitializeRequest
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<CashAdvanceInitializeResponse>>
    ) = collector.emit(source.api.cashAdvanceInitialize(request))
}
