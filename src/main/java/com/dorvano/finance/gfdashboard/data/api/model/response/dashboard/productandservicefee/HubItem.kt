/*
 * Moshi model of a single key/value row with optional subinfo text, where each field is nullable
 * and defaults to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee

import com.squareup.moshi.Json

data class HubItem(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "subinfo") val subinfo: String? = null
)
