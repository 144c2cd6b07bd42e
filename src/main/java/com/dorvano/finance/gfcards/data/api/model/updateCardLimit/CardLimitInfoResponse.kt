/*
 * Moshi model of card-limit info: a requestId, an optional amount button and tooltip text, all of
 * them nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class CardLimitInfoResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "amountButton") val amountButton: AmountButtonResponse?,
    @Json(name = "toolTipText") val toolTipText: String?
)
