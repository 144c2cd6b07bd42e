/*
 * Holds resultMessage and resultCode as read by Moshi, with the code kept as text, and either
 * property is null when its key is missing.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class IdFrontResponse(
    @Json(name = "resultMessage")
    val resultMessage: String? = null,

    @Json(name = "resultCode")
    val resultCode: String? = null
)
