package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts

import com.squareup.moshi.Json

/**
 * Coordinates and province of the address; each may be null.
 */
data class MissingPartsAddAddressAssignCourierAndTvsRequest(
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "province")
    val province: String?
)
