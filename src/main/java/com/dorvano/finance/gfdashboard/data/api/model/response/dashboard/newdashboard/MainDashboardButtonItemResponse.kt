/*
 * Moshi model for a dashboard button: label, label key, icon link and Deeplink, each null when its
 * JSON key is missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class MainDashboardButtonItemResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "iconLink") val iconLink: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "labelKey") val labelKey: String? = null
)
