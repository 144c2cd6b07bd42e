/*
 * Moshi wrapper around the "atmList" JSON array of nearby ATM entries.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm

import com.squareup.moshi.Json

data class GetNearestAtmListResponse(
    @Json(name = "atmList") val atmList: List<NearestAtmItemResponse>?
)
