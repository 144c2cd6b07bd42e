/*
 * Request body for cancelling an installment deferral. Moshi writes each property under a key of
 * the same name.
 */
package com.dorvano.finance.gfcards.data.api.model.cancelInstallmentDefer

import com.squareup.moshi.Json

/**
 * The constructor has no defaults, so callers pass all four values, with null where a value is
 * unknown.
 */
data class CancelInstallmentDeferRequest(
    @Json(name = "transactionId")
    val transactionId: String?,
    @Json(name = "currentInstallmentCount")
    val currentInstallmentCount: Int?,
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?,
    @Json(name = "transactionDescription")
    val transactionDescription: String?
)
