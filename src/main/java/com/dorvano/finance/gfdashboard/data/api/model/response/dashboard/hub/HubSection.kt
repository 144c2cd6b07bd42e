/*
 * Moshi model grouping hub entries under an optional title, with a nullable vertical flag.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.hub

import com.squareup.moshi.Json

data class HubSection(
    @Json(name = "title") val title: String? = null,
    @Json(name = "products") val products: List<HubItem>? = null,
    @Json(name = "vertical") val vertical: Boolean? = null
)
