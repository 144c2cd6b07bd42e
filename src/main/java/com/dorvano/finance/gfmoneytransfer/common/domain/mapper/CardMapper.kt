/*
 * Maps a card response to a card model, renaming id to cardId and copying the text fields as they
 * are.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BalanceModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CardModel

object CardMapper : GFMapper<CardResponse, CardModel> {
    override fun map(response: CardResponse): CardModel = response.run {
        // availableLimit is always built, even when the response has none. The symbols and
        // formatted text then stay null and availableBalance falls back to 0.0, so an absent limit
        // and a zero limit give the same number.
        CardModel(
            cardId = id,
            cardTitle = cardTitle,
            cardName = cardName,
            cardNo = cardNo,
            availableLimit = BalanceModel(
                currencySymbol = availableLimit?.currencySymbol,
                rightCurrencySymbol = availableLimit?.rightCurrencySymbol,
                availableBalance = availableLimit?.availableBalance ?: 0.0,
                formattedAvailableBalance = availableLimit?.formattedAvailableBalance,
            )
        )
    }
}
