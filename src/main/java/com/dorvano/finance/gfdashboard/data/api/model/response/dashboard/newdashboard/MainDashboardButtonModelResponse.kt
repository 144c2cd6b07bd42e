/*
 * Holds one dashboard button decoded by Moshi, each JSON key bound to a nullable property.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class MainDashboardButtonModelResponse(
    @Json(name = "label") val label: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "iconLink") val icon: String?,
    @Json(name = "isEnabled") val isEnabled: Boolean?,
    @Json(name = "textColor") val textColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?
)
