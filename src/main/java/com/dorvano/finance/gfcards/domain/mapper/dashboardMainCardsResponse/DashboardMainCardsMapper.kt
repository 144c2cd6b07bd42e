/*
 * Converts the main-cards dashboard response into its domain model, passing the optional deeplink
 * to DeeplinkObjectMapper and each card section to MainCardSectionResponseMapper, which in turn
 * maps the cards inside it.
 */
package com.dorvano.finance.gfcards.domain.mapper.dashboardMainCardsResponse

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.DashboardMainCardsResponse
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel

object DashboardMainCardsMapper : GFMapper<DashboardMainCardsResponse, DashboardMainCardsModel> {

    override fun map(response: DashboardMainCardsResponse): DashboardMainCardsModel {
        // A null deeplink or section list stays null rather than becoming empty, and
        // showNextPageIcon passes through as is.
        return DashboardMainCardsModel(
            showNextPageIcon = response.showNextPageIcon,
            nextPageDeeplink = response.nextPageDeeplink?.let { DeeplinkObjectMapper.map(it) },
            cardSections = response.cardSections?.map { MainCardSectionResponseMapper.map(it) }
        )
    }
}
