/*
 * Request body for a nearby-branch lookup, turned into JSON by Moshi, with every coordinate sent
 * as a string.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch

import com.squareup.moshi.Json

data class GetNearestBranchListRequest(
    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "longitude")
    val longitude: String? = null,

    @Json(name = "currentLatitude")
    val currentLatitude: String? = null,

    @Json(name = "currentLongitude")
    val currentLongitude: String? = null
)
