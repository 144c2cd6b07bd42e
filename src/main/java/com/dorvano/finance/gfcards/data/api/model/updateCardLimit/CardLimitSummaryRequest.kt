/*
 * Moshi request body that pairs a requestId with a limit amount, which is sent as a nullable
 * Double.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class CardLimitSummaryRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "limitAmount") val limitAmount: Double?
)
