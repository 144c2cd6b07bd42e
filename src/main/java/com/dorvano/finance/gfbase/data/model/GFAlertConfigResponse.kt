/*
 * Moshi-mapped alert configuration: a list of log codes plus a nested log-size block.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class GFAlertConfigResponse(
    @Json(name = "logCodes") val logCodes: List<Int>? = null,
    @Json(name = "logSize") val logSize: GFAlertLogSizeResponse? = null
)
