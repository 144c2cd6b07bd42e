/*
 * Search limits read from JSON: a minimum character count and a maximum number of visible items,
 * each nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchSettingsResponse(
    @Json(name = "minSearchCharCount")
    val minSearchCharCount: Int?,
    @Json(name = "visibleMaxItem")
    val visibleMaxItem: Int?
)
