/*
 * Top of the dashboard card list: sections of cards, plus a flag and a deeplink for a next page.
 */
package com.dorvano.finance.gfcards.data.api.model.dashboardMainCards

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class DashboardMainCardsResponse(
    @Json(name = "showNextPageIcon")
    val showNextPageIcon: Boolean?,
    @Json(name = "nextPageDeeplink")
    val nextPageDeeplink: Deeplink?,
    @Json(name = "cardSections")
    val cardSections: List<MainCardSectionResponse>?,
)
