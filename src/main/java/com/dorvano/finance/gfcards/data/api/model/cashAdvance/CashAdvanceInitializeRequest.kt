/*
 * Moshi JSON model whose only field is a nullable shadowCardNumber.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceInitializeRequest(
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?
)
