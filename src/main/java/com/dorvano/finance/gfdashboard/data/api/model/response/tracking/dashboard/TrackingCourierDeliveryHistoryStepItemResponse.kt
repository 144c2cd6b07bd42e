package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

/**
 * One step of the courier's delivery history; every field defaults to null when its key is missing.
 */
data class TrackingCourierDeliveryHistoryStepItemResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "currentStep")
    val currentStep: Boolean? = null
)
