package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Generic key-value API response model
 */
data class KeyValueResponse<T>(
    @Json(name = "key") val key: String? = null,
    @Json(name = "localizeKey") val localizeKey: String? = null,
    @Json(name = "value") val value: T? = null
)
