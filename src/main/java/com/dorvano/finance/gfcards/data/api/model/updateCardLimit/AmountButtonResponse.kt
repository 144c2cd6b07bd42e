/*
 * Moshi model of the amount button in the card-limit info response, holding a label, type and
 * amount.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class AmountButtonResponse(
    @Json(name = "dataType") val dataType: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "amount") val amount: Double?
)
