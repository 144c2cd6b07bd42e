/*
 * Moshi model for a JSON object holding a size and text.
 */
package com.dorvano.finance.gfacc.account.data.api.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter leaves absent keys as null.
 */
@JsonClass(generateAdapter = true)
data class AmountItemResponse(
    @Json(name = "size") val size: Int? = null,
    @Json(name = "text") val text: String? = null
)
