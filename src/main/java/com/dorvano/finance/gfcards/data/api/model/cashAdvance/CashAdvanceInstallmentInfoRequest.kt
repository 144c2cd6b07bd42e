/*
 * Request body pairing a requestId with an amount.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceInstallmentInfoRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "amount") val amount: Double?
)
