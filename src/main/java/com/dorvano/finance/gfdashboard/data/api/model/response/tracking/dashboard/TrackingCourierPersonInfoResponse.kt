package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard

import com.squareup.moshi.Json

/**
 * The courier shown on the tracking screen; all fields are nullable, so an absent key decodes to
 * null.
 */
data class TrackingCourierPersonInfoResponse(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "title")
    val title: String? = null
)
