/*
 * Wraps api.transactions for the segment tabs in a cold flow. Each collection sends the request
 * again and emits its raw response exactly once.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.segmentTabsApiFlow(request: TransactionsRequest): Flow<BaseResponse<TransactionsResponse>> = flow {
    val response = api.transactions(request)
    emit(response)
}
