/*
 * Holds the JSON keys resultMessage and photoDocId as read by Moshi, and either property stays
 * null when its key is missing.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class IdBackResponse(
    @Json(name = "resultMessage")
    val resultMessage: String? = null,

    @Json(name = "photoDocId")
    val photoDocId: String? = null
)
