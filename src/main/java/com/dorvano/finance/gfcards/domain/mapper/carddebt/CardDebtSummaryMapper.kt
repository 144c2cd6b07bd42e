/*
 * Converts a card-debt summary response into its model, passing requestId and authorizationId
 * through unchanged. Each summary entry becomes an InformationRowViewData row via
 * SummaryDrawerItemResponseMapper, and a null summaryList stays null. CardDebtSummaryStringMapper
 * reuses this mapper after parsing raw JSON.
 */
package com.dorvano.finance.gfcards.domain.mapper.carddebt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

internal object CardDebtSummaryMapper : GFMapper<CardDebtSummaryResponse, CardDebtSummaryModel>{
    override fun map(response: CardDebtSummaryResponse): CardDebtSummaryModel = CardDebtSummaryModel(
        requestId = response.requestId,
        summaryList = response.summaryList?.map { SummaryDrawerItemResponseMapper.map(it) } as ArrayList<InformationRowViewData>?,
        authorizationId = response.authorizationId
    )
}
