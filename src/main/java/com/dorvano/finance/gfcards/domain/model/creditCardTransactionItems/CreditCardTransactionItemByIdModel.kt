/*
 * Wraps one transaction item; Moshi reads it from the JSON key "transactionItem", and if that key
 * is absent the property stays null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class CreditCardTransactionItemByIdModel(
    @Json(name = "transactionItem") val transactionItem: TransactionItemModel?
)
