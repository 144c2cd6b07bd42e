package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for verifying card PIN.
 */
data class CardPinVerifyRequest(
    @Json(name = "encryptedPin") val encryptedPin: String? = null,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "flowType") val flowType: String? = null,
)
