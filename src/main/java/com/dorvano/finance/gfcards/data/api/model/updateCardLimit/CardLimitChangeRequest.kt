/*
 * Moshi request body for the card-limit change call that carries only a requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class CardLimitChangeRequest(
    @Json(name = "requestId") val requestId: String?
)
