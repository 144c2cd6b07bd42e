/*
 * Moshi maps requestId, query and itemId to same-named JSON keys; any may be null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchEventClickRequest constructor(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "query") val query: String?,
    @Json(name = "itemId") val itemId: String?
)
