package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * A point on the tracking map: the delivery address or the courier's position. Every field may be
 * null; TrackingDashboardViewDataMapper maps both the same way.
 */
data class TrackingAddressResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "lat")
    val lat: Double? = null,
    @Json(name = "lon")
    val lon: Double? = null,
    @Json(name = "title")
    val title: String? = null
)
