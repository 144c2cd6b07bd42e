package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceCompleteFlowCollector(
    private val collector: FlowCollector<GFRemoteData<CreditCardLimitSuccessPageResponse>>
) : FlowCollector<BaseResponse<CreditCardLimitSuccessPageResponse>> {
    /**
     * Emits one converted value per response and adds none of its own.
     */
    override suspend fun emit(value: BaseResponse<CreditCardLimitSuccessPageResponse>) = collector.emit(value.toRemoteData())
}
