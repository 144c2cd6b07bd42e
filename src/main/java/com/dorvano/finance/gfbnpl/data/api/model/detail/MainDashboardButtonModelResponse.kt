package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Moshi model for a dashboard button: label, colours, icon link, enabled flag, name, description
 * and a Deeplink target.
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
    val name: String?,
    @Json(name = "description")
    val description: String?
)
