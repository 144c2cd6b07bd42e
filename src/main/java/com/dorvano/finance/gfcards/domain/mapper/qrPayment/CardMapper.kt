/*
 * Turns one Card response into a CardModel, handing the nested limit to AvailableLimitMapper and
 * replacing a missing title or id with an empty string.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.Card
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.CardModel

@StabilityInferred(parameters = 1)
object CardMapper : GFMapper<Card, CardModel>  {
    override fun map(response: Card): CardModel {
        return CardModel(
            AvailableLimitMapper.map(response.availableLimit),
            response.cardTitle ?: "",
            response.id ?: ""
        )
    }

}
