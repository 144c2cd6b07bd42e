/*
 * Carries a single nullable transaction identifier read from the "transactionId" JSON key.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class GetTransactionIdResponse(
    @Json(name = "transactionId") val transactionId: String? = null,
)
