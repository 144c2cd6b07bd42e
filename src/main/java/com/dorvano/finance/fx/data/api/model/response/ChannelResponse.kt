/*
 * Holds one channel record from the API, with an id, a path and an integer scale, all optional.
 */
package com.dorvano.finance.fx.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ChannelResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "scale") val scale: Int? = null,
)
