/*
 * Wraps the defer order call in a cold flow that emits its raw BaseResponse once per collection,
 * sending the request again each time.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.deferOrderApiFlow(request: SimulateOrderRequest): Flow<BaseResponse<String>> = flow {
    emit(api.deferOrder(request))
}
