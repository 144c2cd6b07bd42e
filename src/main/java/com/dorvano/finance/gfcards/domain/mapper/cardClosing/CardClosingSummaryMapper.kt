/*
 * Builds the card closing summary model from its response. Reasons and the info message are copied
 * unchanged, while summary rows and the message box are delegated to shared mappers.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardClosing

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel

object CardClosingSummaryMapper : GFMapper<CardClosingSummaryResponse, CardClosingSummaryModel> {

    override fun map(response: CardClosingSummaryResponse): CardClosingSummaryModel =
        CardClosingSummaryModel(
            reasons = response.reasons,
            summaryList = response.summaryList?.map {
                SummaryDrawerItemResponseMapper.map(it)
            },
            getirMoneyMessageBox = response.getirMoneyMessageBox?.let {
                MessageBoxMapper.map(it)
            },
            infoMessage = response.infoMessage
        )
}
