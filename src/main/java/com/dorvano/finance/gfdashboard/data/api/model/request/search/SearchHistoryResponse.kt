/*
 * Holds one nullable title that Moshi maps to the JSON key title.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchHistoryResponse constructor(
    @Json(name = "title") val title: String?
)
