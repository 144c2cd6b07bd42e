/*
 * Maps one card entry from the dashboard response into the domain model, prefixing the card number
 * with a masking pattern and handing deeplink, amount and button-action conversion to
 * DeeplinkObjectMapper, GetirAmountMapper and ButtonActionListMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.dashboardMainCardsResponse

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.dashboardMainCards.MainCardListItemResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.MainCardListItemModel
import com.dorvano.finance.gfcore.extensions.asterisk
import com.dorvano.finance.gfcore.extensions.space

object MainCardListItemResponseMapper : GFMapper<MainCardListItemResponse, MainCardListItemModel> {

    override fun map(response: MainCardListItemResponse): MainCardListItemModel {
        // Four masking characters, a space, then the number part sent by the backend
        val maskedCardNumber = response.maskedCardNumber?.let { cardNumber ->
            buildString {
                // A null maskedCardNumber skips this block and stays null, while an empty one
                // still yields the four-character prefix followed by the space.
                append(String.asterisk().repeat(4))
                append(String.space())
                append(cardNumber)
            }
        }

        // Each nested object is mapped only when present, so a missing deeplink, amount or button
        // list reaches the model as null; cardId, cardName, amountTitle and cardType pass through
        // unchanged.
        return MainCardListItemModel(
            cardId = response.cardId,
            cardName = response.cardName,
            cardDeeplink = response.cardDeeplink?.let { DeeplinkObjectMapper.map(it) },
            amountTitle = response.amountTitle,
            amount = response.amount?.let { GetirAmountMapper.map(it) },
            cardType = response.cardType,
            maskedCardNumber = maskedCardNumber,
            buttonActions = response.buttonActions?.let { ButtonActionListMapper.map(it) },
        )
    }
}
