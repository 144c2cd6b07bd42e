/*
 * Describes a search chip with an id, label, deeplink and integer order value, all nullable and
 * mapped from JSON by Moshi.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class SearchChipsResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "order") val order: Int?
)
