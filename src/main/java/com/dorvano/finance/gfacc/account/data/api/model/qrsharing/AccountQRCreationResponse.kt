/*
 * Response model for two nullable JSON strings, qrCode and name; callers must handle either being
 * null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrsharing

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class AccountQRCreationResponse(
    @Json(name = "qrCode")
    val qrCode: String? = null,
    @Json(name = "name")
    val name: String? = null
)
