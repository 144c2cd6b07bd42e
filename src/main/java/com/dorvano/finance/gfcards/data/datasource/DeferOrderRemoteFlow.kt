/*
 * Exposes the defer order request as a GFRemoteData flow by collecting deferOrderApiFlow through
 * DeferOrderRemoteCollector, which emits into this builder's collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.deferOrderRemoteFlow(request: SimulateOrderRequest): Flow<GFRemoteData<String>> = flow {
    deferOrderApiFlow(request).collect(DeferOrderRemoteCollector(this))
}
