/*
 * Moshi JSON model that pairs a requestId with a type, a selected account number, an amount and an
 * installmentPeriod, and every one of these fields may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceAcceptingRequest(
    @Json(name = "requestId")
    val requestId: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "selectedAccountNumber")
    val selectedAccountNumber: String?,

    @Json(name = "amount")
    val amount: Double?,

    @Json(name = "installmentPeriod")
    val installmentPeriod: String?
)
