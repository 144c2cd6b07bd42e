/*
 * Holds tooltip text and its two colors from JSON, each kept as a nullable string.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

data class RateTooltipResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "textColor") val textColor: String? = null
)
