/*
 * Wraps the installment info request and the data source. Each invoke calls source.api with the
 * stored request and emits exactly that one response to the given collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceInstallmentInfoApiBlock(
    private val source: CashAdvanceDataSource,
    private val request: CashAdvanceInstallmentInfoRequest
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<CashAdvanceInstallmentInfoResponse>>
    ) = collector.emit(source.api.cashAdvanceInstallmentInfo(request))
}
