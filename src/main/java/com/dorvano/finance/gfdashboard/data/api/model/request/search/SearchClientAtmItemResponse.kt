/*
 * One nearby ATM entry with a reference id, coordinates as doubles, distance as a string rather
 * than a number, and title, company and address texts, all nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchClientAtmItemResponse(
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "distance") val distance: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "address") val address: String?
)
