/*
 * Adapts a downstream collector of remote data so it can receive raw simulation responses,
 * converting each one before forwarding it.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderResponse
import kotlinx.coroutines.flow.FlowCollector

class SimulateInstallmentOrderCollector(
    private val collector: FlowCollector<GFRemoteData<SimulateOrderResponse>>
) : FlowCollector<BaseResponse<SimulateOrderResponse>> {

    // Converts each API response to remote data before passing it downstream.
    override suspend fun emit(
        value: BaseResponse<SimulateOrderResponse>
    ) {
        // Values are converted one at a time, so each upstream emission yields one downstream
        // emission, in the same order.
        val result = value.toRemoteData()
        collector.emit(result)
    }
}
