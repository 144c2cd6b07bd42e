/*
 * Request body sending a requestId, a chosen installment period as text, and an amount.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvancePaymentInfoRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "installmentPeriod") val installmentPeriod: String?,
    @Json(name = "amount") val amount: Double?
)
