/*
 * Titled group of card entries; the dashboard response holds a list of these.
 */
package com.dorvano.finance.gfcards.data.api.model.dashboardMainCards

import com.squareup.moshi.Json

data class MainCardSectionResponse(
    @Json(name = "cardTitle")
    val cardTitle: String?,
    @Json(name = "cards")
    val cards: List<MainCardListItemResponse>?
)
