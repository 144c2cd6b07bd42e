/*
 * Request body that Moshi maps to JSON, carrying a selected account id, an amount, a description
 * and a fingerprint.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto

import com.squareup.moshi.Json

/**
 * The amount is a Double, and every field defaults to null.
 */
data class CryptoConfirmRequest(
    @Json(name = "selectedAccountUniqueId")
    val selectedAccountUniqueId: String? = null,
    @Json(name = "amount")
    val amount: Double? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "fingerprint")
    val fingerprint: String? = null
)
