/*
 * Pairs a string key with a nested AmountDto read from JSON.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

data class KeyValueStringAmountDto(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: AmountDto? = null,
)
