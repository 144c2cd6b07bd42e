/*
 * Request body that Moshi maps to JSON, pairing a company id with a registered bill id, both null
 * by default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto

import com.squareup.moshi.Json

data class CryptoInitRequest(
    @Json(name = "companyId")
    val companyId: String? = null,
    @Json(name = "registeredBillId")
    val registeredBillId: String? = null
)
