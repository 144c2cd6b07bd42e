/*
 * Moshi-mapped request body whose only field is a nullable shadow card number.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import com.squareup.moshi.Json

data class CreditCardTransactionItemsRequest(
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?
)
