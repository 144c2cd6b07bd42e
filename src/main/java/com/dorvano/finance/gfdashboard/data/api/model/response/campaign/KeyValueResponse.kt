package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * A key with a value of the given type; the key is a localisation key or plain text.
 */
data class KeyValueResponse<T>(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: T
)
