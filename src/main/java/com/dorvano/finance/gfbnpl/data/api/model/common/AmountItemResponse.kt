/*
 * Moshi model pairing a display text with an integer size, both nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.common

import com.squareup.moshi.Json

data class AmountItemResponse(
    @Json(name = "size")
    val size: Int? = null,
    @Json(name = "text")
    val text: String? = null
)
