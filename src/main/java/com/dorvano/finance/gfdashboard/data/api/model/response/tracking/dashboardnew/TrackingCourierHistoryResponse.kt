package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

/**
 * One entry of the courier history in the third-party bottom sheet; both fields default to null.
 */
data class TrackingCourierHistoryResponse(
    @Json(name = "courierHistoryDate") val courierHistoryDate: String? = null,
    @Json(name = "courierHistoryTitle") val courierHistoryTitle: String? = null,
)
