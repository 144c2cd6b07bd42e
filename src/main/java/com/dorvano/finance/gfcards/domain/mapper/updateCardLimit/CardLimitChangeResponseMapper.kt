/*
 * Maps the result of a card limit change into its model: title and messageBoxType are copied, and
 * buttons and card detail rows go to their mappers.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateCardLimit

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

object CardLimitChangeResponseMapper : GFMapper<CardLimitChangeResponse, CardLimitChangeModel> {
    /**
     * Card detail rows use UpdateCardLimitResultInfoItemResponseMapper from this package, so any
     * change to that mapper changes every row here.
     */
    override fun map(response: CardLimitChangeResponse) = CardLimitChangeModel(
        title = response.title,
        messageBoxType = response.messageBoxType,
        buttons = response.buttons?.let { ButtonActionListMapper.map(it) },
        cardDetails = response.cardDetails?.map { UpdateCardLimitResultInfoItemResponseMapper.map(it) }
    )
}
