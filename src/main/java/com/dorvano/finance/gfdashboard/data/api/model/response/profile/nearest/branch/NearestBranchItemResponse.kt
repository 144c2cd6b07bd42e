/*
 * One decoded branch entry, held as nullable strings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.branch

import com.squareup.moshi.Json

/**
 * Latitude, longitude and distance come as strings, not numbers, so callers must null-check them
 * and parse them before using them for any maths or sorting.
 */
data class NearestBranchItemResponse(
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "distance") val distance: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "address") val address: String?,
)
