/*
 * Holds three icon URL strings for ATM search results; Moshi fills each from the JSON key of the
 * same name.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchAtmIconsResponse(
    @Json(name = "iconUrlListIcon") val iconUrlListIcon: String?,
    @Json(name = "iconUrlNoShadow") val iconUrlNoShadow: String?,
    @Json(name = "iconUrlShadow") val iconUrlShadow: String?
)
