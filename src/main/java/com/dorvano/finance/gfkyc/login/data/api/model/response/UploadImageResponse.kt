/*
 * Moshi model for an image upload reply; both fields default to null, so an empty JSON object
 * still parses.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class UploadImageResponse(
    @Json(name = "photoDocId") val photoDocId: String? = null,
    @Json(name = "result") val result: String? = null
)
