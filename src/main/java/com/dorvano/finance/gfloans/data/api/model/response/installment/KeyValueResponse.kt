/*
 * A generic nullable key/value pair whose value type is chosen per use.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.squareup.moshi.Json

data class KeyValueResponse<T>(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: T? = null
)
