/*
 * Moshi-mapped log-size block nested in the alert configuration, holding two nullable counts.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class GFAlertLogSizeResponse(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "differentTypeCount") val differentTypeCount: Int? = null
)
