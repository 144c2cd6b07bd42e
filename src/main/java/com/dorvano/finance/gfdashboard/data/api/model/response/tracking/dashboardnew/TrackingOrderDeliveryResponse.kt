/*
 * Moshi model for a tracking order's delivery steps, read from the JSON key "stepList".
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingOrderDeliveryStepItemResponse
import com.squareup.moshi.Json

/**
 * The list is nullable with no default, so an absent key gives null.
 */
data class TrackingOrderDeliveryResponse(
    @Json(name = "stepList") val stepList: List<TrackingOrderDeliveryStepItemResponse>?,
)
