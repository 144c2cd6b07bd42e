/*
 * Moshi-mapped request body that sends a transaction's id, shadow card number, description and
 * current installment count.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import com.squareup.moshi.Json

/**
 * None of the four fields has a default, so every caller must pass each one, even if only as null.
 */
data class CreditCardTransactionItemByIdRequest(
    @Json(name = "id") val id: String?,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "transactionDescription") val transactionDescription: String?,
    @Json(name = "currentInstallmentCount") val currentInstallmentCount: Int?,
)
