/*
 * Suggestion block: a nullable title plus a nullable list of chips.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SuggestionsResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "chips") val chips: List<SearchChipsResponse>?
)
