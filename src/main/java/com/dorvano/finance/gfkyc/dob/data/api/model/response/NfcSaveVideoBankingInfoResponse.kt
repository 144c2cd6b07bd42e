/*
 * Carries a result and an explanation string, both nullable and null by default.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class NfcSaveVideoBankingInfoResponse(
    @Json(name = "explanation") val explanation: String? = null,
    @Json(name = "result") val result: String? = null
)
