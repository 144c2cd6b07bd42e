/*
 * Holds the JSON reply with three optional string fields, decoded through a Moshi-generated
 * adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook.digital

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so a reply that lacks any key still decodes.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class DigitalPassbookResponse(
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null
)
