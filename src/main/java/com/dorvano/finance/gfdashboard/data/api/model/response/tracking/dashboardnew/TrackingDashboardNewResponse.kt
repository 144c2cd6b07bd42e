/*
 * Moshi model for the top of the tracking dashboard response, holding a page title and separate
 * sections for in-house and third-party orders; any of them may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

data class TrackingDashboardNewResponse(
    @Json(name = "getirOrderResponse")
    val getirOrderResponse: TrackingGetirOrderResponse? = null,
    @Json(name = "thirdPartyOrderResponse")
    val thirdPartyOrderResponse: TrackingThirdPartyOrderResponse? = null,
    @Json(name = "pageTitle")
    val pageTitle: String? = null
)
