/*
 * Maps a card limit summary response into its model, copying requestId and toolTipText unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateCardLimit

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel

object CardLimitSummaryResponseMapper : GFMapper<CardLimitSummaryResponse, CardLimitSummaryModel> {
    /**
     * Summary rows reuse the same drawer item mapper as the address update summary, in their
     * original order; a null list stays null.
     */
    override fun map(response: CardLimitSummaryResponse) = CardLimitSummaryModel(
        requestId = response.requestId,
        summaryList = response.summaryList?.map { SummaryDrawerItemResponseMapper.map(it) },
        toolTipText = response.toolTipText
    )
}
