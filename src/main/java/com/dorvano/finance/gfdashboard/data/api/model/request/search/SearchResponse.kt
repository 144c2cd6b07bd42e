/*
 * Moshi-mapped search reply: an availability flag, a request id and result categories; every field
 * is nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchResponse(
    @Json(name = "searchEngineAvailable") val searchEngineAvailable: Boolean?,
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "searchResults") val searchResults: List<SearchCategoryResponse>?,
)
