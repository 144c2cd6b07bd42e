/*
 * Wraps a nullable query string that Moshi maps to JSON key query.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchRequest constructor(
    @Json(name = "query") val query: String?
)
