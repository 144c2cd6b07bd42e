/*
 * Holds a tooltip's text with its background and text colors as strings, each mapped from JSON and
 * defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.squareup.moshi.Json

data class GFFXInfoTooltipItem(
    @Json(name = "text") val text: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "textColor") val textColor: String? = null
)
