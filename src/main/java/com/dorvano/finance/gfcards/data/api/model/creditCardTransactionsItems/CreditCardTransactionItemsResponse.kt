/*
 * Moshi-mapped response body that holds transaction items of one shared type in two separate
 * lists, installable and deferrable.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import com.dorvano.finance.gfcards.data.api.model.TransactionItemResponse
import com.squareup.moshi.Json

data class CreditCardTransactionItemsResponse(
    @Json(name = "installableTransactions") val installableTransactions: List<TransactionItemResponse>?=null,
    @Json(name = "deferrableTransactions") val deferrableTransactions: List<TransactionItemResponse>?=null,
)
