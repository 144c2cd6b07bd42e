/*
 * Moshi model of a titled group of HubItem rows plus optional info text, with all fields nullable
 * and defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee

import com.squareup.moshi.Json

data class HubSection(
    @Json(name = "title") val title: String? = null,
    @Json(name = "values") val values: List<HubItem>? = null,
    @Json(name = "info") val info: String? = null
)
