/*
 * Wraps the credit card transaction item request in a cold flow. Nothing is sent until the flow is
 * collected, and each collection sends the request again and emits one raw response.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.creditCardTransactionItemsApiFlow(
    request: CreditCardTransactionItemByIdRequest
): Flow<BaseResponse<CreditCardTransactionItemByIdResponse>> = flow {
    // Exceptions from this call are not caught here, so they reach whoever collects the flow.
    val response = api.creditCardTransactionItemById(request)
    emit(response)
}
