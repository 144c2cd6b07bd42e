/*
 * Performs one installment-order simulation request with a fixed request object and emits the raw
 * response to whichever collector invokes it.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderResponse
import kotlinx.coroutines.flow.FlowCollector

class SimulateInstallmentOrderApiFlow(
    private val source: CardTransactionDataSource,
    private val request: SimulateOrderRequest
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<SimulateOrderResponse>>
    ) {
        // Emits exactly once per invocation, after the API call returns; if the call throws,
        // nothing is emitted.
        collector.emit(source.api.simulateInstallmentOrder(request))
    }
}
