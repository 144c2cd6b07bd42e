/*
 * Moshi maps the nullable lat and lon doubles to same-named JSON keys.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchInitRequest constructor(
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lon") val lon: Double?
)
