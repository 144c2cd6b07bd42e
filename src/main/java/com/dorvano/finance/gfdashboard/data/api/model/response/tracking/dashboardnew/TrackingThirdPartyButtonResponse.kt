/*
 * Moshi model for a tracking button's label, colours, right icon and deeplink, all optional in the
 * JSON.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Colours and the icon stay raw strings here; nothing in this class parses or checks them.
 */
data class TrackingThirdPartyButtonResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "textColor") val textColor: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "rightImageIcon") val rightImageIcon: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
)
