/*
 * Holds an optional toast for a loan application update reply, with an image URL, message text and
 * integer interval.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.update

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so JSON missing any key still parses.
 */
@StabilityInferred(parameters = 1)
data class ToastMessageResponse(
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "infoMessage") val infoMessage: String? = null,
    @Json(name = "timeInterval") val timeInterval: Int? = null,
)
