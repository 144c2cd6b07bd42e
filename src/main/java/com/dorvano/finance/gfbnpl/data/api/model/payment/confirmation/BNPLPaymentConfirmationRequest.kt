/*
 * Moshi request body whose property names differ from its JSON keys: limitAmount maps to amount
 * and selectedAccountNumber to accountNumber.
 */
package com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation

import com.squareup.moshi.Json

data class BNPLPaymentConfirmationRequest(
    @Json(name = "amount")
    val limitAmount: Double? = null,
    @Json(name = "accountNumber")
    val selectedAccountNumber: String? = null,
    @Json(name = "fingerPrint")
    val fingerPrint: String? = null
)
