/*
 * Moshi-mapped response body that wraps one transaction item under the "transactionItem" key.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import com.dorvano.finance.gfcards.data.api.model.TransactionItemResponse
import com.squareup.moshi.Json

/**
 * The item defaults to null, so callers must handle an absent item.
 */
data class CreditCardTransactionItemByIdResponse(
    @Json(name = "transactionItem")
    val transactionItem: TransactionItemResponse?=null
)
