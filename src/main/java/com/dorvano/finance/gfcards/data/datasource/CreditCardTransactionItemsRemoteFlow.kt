/*
 * Builds the credit card transaction item flow: it collects the raw API flow and uses
 * CreditCardTransactionItemsRemoteCollector to re-emit each response as GFRemoteData.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.creditCardTransactionItemsRemoteFlow(
    request: CreditCardTransactionItemByIdRequest
): Flow<GFRemoteData<CreditCardTransactionItemByIdResponse>> = flow {
    // Passing this builder's own collector keeps every emission in the same coroutine, as the flow
    // builder requires. The API call runs only when this outer flow is collected.
    creditCardTransactionItemsApiFlow(request).collect(CreditCardTransactionItemsRemoteCollector(this))
}
