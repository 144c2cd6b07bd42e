/*
 * Describes one nearby ATM as Moshi reads it from JSON.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm

import com.squareup.moshi.Json

/**
 * Latitude, longitude and distance are strings, so any maths or map placement must parse them
 * first; any field may be null.
 */
data class NearestAtmItemResponse(
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "distance") val distance: String?,
    @Json(name = "atmId") val atmId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "address") val address: String?
)
