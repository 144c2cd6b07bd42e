/*
 * String key paired with a value of generic type T, both nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.common

import com.squareup.moshi.Json

data class GenericKeyValueResponse<T>(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: T? = null,
)
