/*
 * Holds the styling and deeplink for a product info button, read from JSON by Moshi.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Colours arrive as raw strings, and Moshi codegen builds this adapter.
 */
@JsonClass(generateAdapter = true)
data class ProductInfoItemButtonResponse(
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "borderColor") val borderColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "textColor") val textColor: String?
)
