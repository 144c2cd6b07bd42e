/*
 * Moshi-parsed reply with a request identifier, summary drawer items, three numeric limit values
 * and a toggle item that reuses the update-limit result model.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.UpdateCardLimitResultInfoItemResponse
import com.squareup.moshi.Json

/**
 * The limit values are Long and nullable, so large JSON integers fit and a missing key gives null
 * instead of a parse failure.
 */
data class CreditCardLimitInfoResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "cardLimitInfos") val cardLimitInfos: List<SummaryDrawerItemResponse>?,
    @Json(name = "cardLimit") val cardLimit: Long?,
    @Json(name = "minRequestedLimit") val minRequestedLimit: Long?,
    @Json(name = "requestedLimitScale") val requestedLimitScale: Long?,
    @Json(name = "regularLimitIncreaseToggle") val regularLimitIncreaseToggle: UpdateCardLimitResultInfoItemResponse?
)
