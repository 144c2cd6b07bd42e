package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

/**
 * The courier's delivery history: a title, a description and its steps, each field nullable.
 */
data class TrackingCourierDeliveryHistoryResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "stepList")
    val stepList: List<TrackingCourierDeliveryHistoryStepItemResponse>? = null
)
