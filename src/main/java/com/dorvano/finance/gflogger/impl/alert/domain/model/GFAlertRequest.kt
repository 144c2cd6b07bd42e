/*
 * JSON envelope that wraps a list of alerts under the "alertContainer" key.
 */
package com.dorvano.finance.gflogger.impl.alert.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GFAlertRequest(
    @Json(name = "alertContainer") val alertContainer: List<GFAlert>
)
