/*
 * Moshi fills a size and a text from the JSON keys "size" and "text"; either field stays null when
 * its key is missing.
 */
package com.dorvano.finance.gfkmh.data.api.model.common

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class AmountItemResponse(
    @Json(name ="size")
    val sizeValue: Int? = null,
    @Json(name ="text")
    val textValue: String? = null
)
