package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

/**
 * A missing orders key stays null, which the view-data mapper turns into no dashboard at all.
 */
data class TrackingDashboardResponse(
    @Json(name = "orders")
    val orders: List<TrackingOrderResponse>? = null
)
