/*
 * Describes one dashboard button that Moshi reads from JSON.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * No field has a default, so building one in code needs all seven arguments, and the JSON key
 * iconLink fills the icon property.
 */
data class MainDashboardButtonModelResponse(
    @Json(name = "label")
    val label: String?,
    @Json(name = "deeplink")
    val deeplink: Deeplink?,
    @Json(name = "iconLink")
    val icon: String?,
    @Json(name = "isEnabled")
    val isEnabled: Boolean?,
    @Json(name = "textColor")
    val textColor: String?,
    @Json(name = "backgroundColor")
    val backgroundColor: String?,
    @Json(name = "name")
    val name: String?
)
