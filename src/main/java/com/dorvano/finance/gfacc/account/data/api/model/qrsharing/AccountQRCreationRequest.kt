/*
 * Request body model holding one nullable IBAN, which Moshi maps to the JSON key iban.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrsharing

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class AccountQRCreationRequest(
    @Json(name = "iban")
    val iban: String? = null
)
