package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

/**
 * One step of the order delivery; every field defaults to null when its key is missing.
 */
data class TrackingOrderDeliveryStepItemResponse(
    @Json(name = "currentStep")
    val currentStep: Boolean? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "title")
    val title: String? = null
)
