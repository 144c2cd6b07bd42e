/*
 * Adapts a downstream GFRemoteData collector so it can take raw BaseResponse values. It converts
 * each value with toRemoteData before forwarding it and keeps no state between emissions.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import kotlinx.coroutines.flow.FlowCollector

class CreditCardTransactionItemsRemoteCollector(
    private val collector: FlowCollector<GFRemoteData<CreditCardTransactionItemByIdResponse>>
) : FlowCollector<BaseResponse<CreditCardTransactionItemByIdResponse>> {

    override suspend fun emit(value: BaseResponse<CreditCardTransactionItemByIdResponse>) {
        // Each input yields exactly one output. Nothing is filtered or buffered.
        collector.emit(value.toRemoteData())
    }
}
