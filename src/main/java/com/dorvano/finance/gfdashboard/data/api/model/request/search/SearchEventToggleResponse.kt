/*
 * Wraps a single nullable isSuccess flag that Moshi maps from JSON.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchEventToggleResponse constructor(
    @Json(name = "isSuccess") val isSuccess: Boolean?
)
