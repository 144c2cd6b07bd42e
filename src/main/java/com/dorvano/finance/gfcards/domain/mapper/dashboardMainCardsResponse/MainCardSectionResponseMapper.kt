/*
 * Turns one card section of the dashboard response into its model, keeping the title and mapping
 * each card through MainCardListItemResponseMapper in the same order.
 */
package com.dorvano.finance.gfcards.domain.mapper.dashboardMainCardsResponse

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.MainCardSectionResponse
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardSectionModel

object MainCardSectionResponseMapper : GFMapper<MainCardSectionResponse, MainCardSectionModel> {

    override fun map(response: MainCardSectionResponse): MainCardSectionModel {
        return MainCardSectionModel(
            cardTitle = response.cardTitle,
            cards = response.cards?.map {
                // A null card list stays null, while an empty one gives an empty list.
                MainCardListItemResponseMapper.map(it)
            }
        )
    }
}
